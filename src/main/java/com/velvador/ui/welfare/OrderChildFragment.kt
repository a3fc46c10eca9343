/*
 * Shows one page-able list of product orders for a single filter value and opens an order's detail
 * screen when a row is tapped. The filter comes from the "type" argument that newInstance stores,
 * is copied into state in initView, and is passed with every queryOrderList call. Pull-to-refresh,
 * load-more, onResume and lazyLoadData all start requests on requestWelfareModel. The observer set
 * up in createObserver hands each queryOrderListResult to loadListData together with the adapter
 * and the refresh layout.
 */
package com.velvador.ui.welfare

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velvador.R
import com.velvador.base.BaseFragment
import com.velvador.bean.ProductOrderBean
import com.velvador.databinding.WithdrawRecordChildLayoutBinding
import com.velvador.ext.init
import com.velvador.ext.loadListData
import com.velvador.utils.GlideUtils
import com.velvador.viewmodel.request.RequestWelfareModel

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class OrderChildFragment : BaseFragment<BaseViewModel, WithdrawRecordChildLayoutBinding>(),
    View.OnClickListener {

    private val requestWelfareModel: RequestWelfareModel by lazy { RequestWelfareModel() }
    private val recordListAdapter: OrderListAdapter by lazy { OrderListAdapter() }
    /**
     * Order filter sent unchanged with every request; it stays empty until initView reads the
     * arguments.
     */
    var state: String = ""
    override fun initView(savedInstanceState: Bundle?) {
        arguments?.apply { state = getString("type").toString() }

        mDatabind.click = this
        mDatabind.rvList.init(LinearLayoutManager(mActivity), recordListAdapter)
        recordListAdapter.setEmptyView(R.layout.empty_layout)
        // i indexes the adapter's current data, so the tapped row's orderId goes out under the
        // "id" extra, which OrderDetailActivity reads with a non-null assertion.
        recordListAdapter.setOnItemClickListener { _, _, i ->
            startActivity(
                Intent(
                    mActivity,
                    OrderDetailActivity::class.java
                ).putExtra("id", recordListAdapter.data[i].orderId)
            )
        }

        mDatabind.refresh.setOnRefreshListener {
            // The two listeners differ only in the boolean: refresh passes true and load-more
            // passes false, with the same state.
            requestWelfareModel.queryOrderList(true, state)
        }
        mDatabind.refresh.setOnLoadMoreListener {
            requestWelfareModel.queryOrderList(false, state)
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-queried on every resume, so changes made on the detail screen show up when the user
        // comes back.
        requestWelfareModel.queryOrderList(true, state)
    }

    override fun lazyLoadData() {
        requestWelfareModel.queryOrderList(true, state)
    }

    override fun createObserver() {
        requestWelfareModel.queryOrderListResult.observe(this) {
            it.loadListData(recordListAdapter, mDatabind.refresh)
        }
    }

    companion object {
        /**
         * The only place that sets the "type" argument read in initView.
         */
        fun newInstance(type: String) = OrderChildFragment().apply {
            arguments = Bundle().apply {
                putString("type", type)
            }
        }
    }

    override fun onClick(v: View?) {
    }

    class OrderListAdapter : BaseQuickAdapter<ProductOrderBean, BaseViewHolder>(R.layout.item_order_list), LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: ProductOrderBean) {
            // Loads the cover into item_iv with rounding value 8.
            GlideUtils.loadImageRound(context, holder.getView<ImageView>(R.id.item_iv), item.coverImgUrlStr, 8)
            holder.setText(R.id.tv_name, item.productName)
            holder.setText(R.id.tv_price, item.price)
            holder.setText(R.id.tv_count, "x" + item.productNum)

            // A state other than "0", "1" or "2" matches no branch, so tv_state keeps whatever
            // text and colour the reused holder already had.
            when (item.state) {
                "0" -> { // 待发货
                    holder.setText(R.id.tv_state, "待发货")
                    holder.setTextColor(R.id.tv_state, ContextCompat.getColor(context, R.color.color_ff4374))
                }
                "1" -> { // 已发货
                    holder.setText(R.id.tv_state, "已发货")
                    holder.setTextColor(R.id.tv_state, ContextCompat.getColor(context, R.color.color_text_black))
                }
                "2" -> { // 已完成
                    holder.setText(R.id.tv_state, "已完成")
                    holder.setTextColor(R.id.tv_state, ContextCompat.getColor(context, R.color.color_text_gray))
                }
            }

        }

    }
}
