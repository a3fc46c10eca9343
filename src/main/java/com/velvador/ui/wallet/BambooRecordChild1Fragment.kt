/*
 * Shows one list of records, with its data source chosen by the "type" argument. Type "2" loads
 * payBambooOrderList into VipBuyRecordAdapter with refresh only. Any other type loads
 * bambooBeanLogList for that type into RecordListAdapter with refresh and load-more. The first
 * load, pull-to-refresh and load-more all branch the same way, passing true for the first two and
 * false for load-more. Results come back through two LiveData fields observed in createObserver
 * and are handed to loadListData with the matching adapter.
 */
package com.velvador.ui.wallet

import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velvador.R
import com.velvador.base.BaseFragment
import com.velvador.bean.BambooRecordBean
import com.velvador.databinding.WithdrawRecordChildLayoutBinding
import com.velvador.ext.init
import com.velvador.ext.loadListData
import com.velvador.ui.user.VipBuyRecordActivity
import com.velvador.viewmodel.request.RequestUserModel

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class BambooRecordChild1Fragment :
    BaseFragment<BaseViewModel, WithdrawRecordChildLayoutBinding>(),
    View.OnClickListener {
    /**
     * Created on first use and owned by this fragment instance, not shared with the other tabs.
     */
    private val requestUserModel: RequestUserModel by lazy { RequestUserModel() }
    private val recordListAdapter: RecordListAdapter by lazy { RecordListAdapter() }
    private val recordAdapter: VipBuyRecordActivity.VipBuyRecordAdapter by lazy { VipBuyRecordActivity.VipBuyRecordAdapter() }

    // 0 收入 1 消费 2 购买
    var incomeType = ""

    companion object {
        /**
         * The type travels in arguments so it is kept when the fragment is recreated; initView
         * reads it back.
         */
        fun newInstance(type: String): BambooRecordChild1Fragment {
            val args = Bundle()
            args.putString("type", type)
            val fragment = BambooRecordChild1Fragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            // The string template turns a missing value into "null", which takes the non-"2"
            // branches.
            incomeType = "${it.getString("type")}"
        }
        mDatabind.setClick(this)

        if (incomeType == "2") {
            mDatabind.refresh.setEnableRefresh(true)
            mDatabind.refresh.setEnableLoadMore(false)
            mDatabind.rvList.init(LinearLayoutManager(mActivity), recordAdapter)
        } else {
            mDatabind.refresh.setEnableRefresh(true)
            mDatabind.refresh.setEnableLoadMore(true)
            mDatabind.rvList.init(LinearLayoutManager(mActivity), recordListAdapter)
        }
        // Both adapters get the empty view even though only one is attached, so whichever is in
        // use shows it when its list is empty.
        recordListAdapter.setEmptyView(R.layout.empty_layout)
        recordAdapter.setEmptyView(R.layout.empty_layout)
        mDatabind.refresh.setOnRefreshListener {
            if (incomeType == "2") {
                requestUserModel.payBambooOrderList(true)
            } else {

                requestUserModel.bambooBeanLogList(true, incomeType)
            }
        }
        mDatabind.refresh.setOnLoadMoreListener {
            if (incomeType == "2") {
                requestUserModel.payBambooOrderList(false)
            } else {
                requestUserModel.bambooBeanLogList(false, incomeType)
            }
        }
    }

    override fun lazyLoadData() {
        if (incomeType == "2") {
            requestUserModel.payBambooOrderList(true)
        } else {
            requestUserModel.bambooBeanLogList(true, incomeType)
        }
    }

    override fun createObserver() {
        requestUserModel.payBambooOrderListResult.observe(this, Observer {
            loadListData(it, recordAdapter, mDatabind.refresh)
        })
        requestUserModel.bambooBeanLogListResult.observe(this, Observer {
            loadListData(it, recordListAdapter, mDatabind.refresh)
        })
    }

    override fun onClick(v: View) {

    }

    class RecordListAdapter : BaseQuickAdapter<BambooRecordBean, BaseViewHolder>(R.layout.item_record_style_bamboo),
        LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: BambooRecordBean) {
            holder.setText(R.id.tv_item2, item.createTime)
            holder.setText(R.id.tv_item, item.remark)
            // Only the part before the first "." is shown, so an amount of "12.50" displays as 12,
            // and a value with no dot shows whole.
            val amountParts = item.amount.split(".")
            // Income type "0" gets no sign and the dark color; every other type gets a leading
            // minus and the red color.
            holder.setText(R.id.tv_item3, "${if (item.incomeType == "0") "" else "-"}${amountParts[0]}蛙币")
            holder.setText(R.id.tv_item1, "蛙币余额${item.bambooBeanBalance.split(".")[0]}")
            holder.setTextColor(
                R.id.tv_item3,
                context.resources.getColor(if (item.incomeType == "0") R.color.color_080808 else R.color.color_ee8a87)
            )
        }
    }
}
