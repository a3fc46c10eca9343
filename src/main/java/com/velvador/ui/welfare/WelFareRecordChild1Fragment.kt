/*
 * Shows a paged list of points records for one record type passed in through the fragment
 * arguments. newInstance stores the type, and initView reads it back. initView also wires the
 * pull-to-refresh and load-more gestures to the same request, with a flag saying whether to start
 * from the first page. lazyLoadData starts the first load. The observer in createObserver hands
 * each result, along with the adapter and the refresh layout, to loadListData. The nested adapter
 * draws each row.
 */
package com.velvador.ui.welfare

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velvador.R
import com.velvador.base.BaseFragment
import com.velvador.bean.IntegralLogBean
import com.velvador.databinding.WithdrawRecordChildLayoutBinding
import com.velvador.ext.init
import com.velvador.ext.loadListData
import com.velvador.viewmodel.request.RequestWelfareModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class WelFareRecordChild1Fragment : BaseFragment<BaseViewModel, WithdrawRecordChildLayoutBinding>(), View.OnClickListener {
    companion object {
        /**
         * The type is stored under the key "type", the same key initView reads back.
         */
        fun newInstance(type: String): WelFareRecordChild1Fragment {
            val args = Bundle()
            args.putString("type", type)
            val fragment = WelFareRecordChild1Fragment()
            fragment.arguments = args
            return fragment
        }
    }

    private val requestWelfareModel: RequestWelfareModel by lazy { RequestWelfareModel() }

    private val recordListAdapter: RecordListAdapter by lazy { RecordListAdapter() }

    var incomeType = ""

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            // A missing key gives null, and toString turns that into the text "null", which is
            // then sent as the type.
            incomeType = it.getString("type").toString()
        }

        mDatabind.click = this
        mDatabind.rvList.init(LinearLayoutManager(mActivity), recordListAdapter)
        recordListAdapter.setEmptyView(R.layout.empty_layout)
        mDatabind.refresh.setOnRefreshListener {
            // true asks for the first page again; the load-more listener below passes false to get
            // the next one.
            requestWelfareModel.integralLogList(true, incomeType)
        }
        mDatabind.refresh.setOnLoadMoreListener {
            requestWelfareModel.integralLogList(false, incomeType)
        }

    }


    override fun lazyLoadData() {
        requestWelfareModel.integralLogList(true, incomeType)
    }

    override fun createObserver() {

        requestWelfareModel.integralLogListResult.observe(this) {
            it.loadListData(recordListAdapter, mDatabind.refresh)
        }

    }

    override fun onClick(v: View?) {
    }


    class RecordListAdapter :
        BaseQuickAdapter<IntegralLogBean, BaseViewHolder>(R.layout.item_record_style_welfare), LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: IntegralLogBean) {
            holder.setText(R.id.tv_item2, item.createTime)
            holder.setText(R.id.tv_item, item.remark)
            // Only incomeType "0" counts as income. With an amount of 50, "0" shows "+50" in the
            // pink color, and any other value shows "-50" in blue.
            holder.setText(R.id.tv_item1, "${if (item.incomeType == "0") "+" else "-"}${item.amount}")

            holder.setTextColor(R.id.tv_item1, if (item.incomeType == "0") ContextCompat.getColor(
                context,
                R.color.color_ff4374
            ) else ContextCompat.getColor(context, R.color.color_189eff))

        }
    }

}
