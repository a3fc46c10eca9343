/*
 * Shows one paged list of lottery-win records, picked by the type read from its arguments ("0" or
 * "1"). newInstance stores the type in the arguments, and initView copies it to incomeType before
 * any request runs. The first load runs in lazyLoadData. Pull-to-refresh and load-more call
 * lotteryRecordQuery again. Every result goes through loadListData, which fills the adapter and
 * updates the refresh layout.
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
import com.velvador.bean.LotteryRecordBean
import com.velvador.databinding.WithdrawRecordChildLayoutBinding
import com.velvador.ext.init
import com.velvador.ext.loadListData
import com.velvador.viewmodel.request.RequestUserModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * 中奖记录
 *
 */
class LotteryRecordFragment : BaseFragment<BaseViewModel, WithdrawRecordChildLayoutBinding>(),View.OnClickListener {
    companion object {
        fun newInstance(type: String): LotteryRecordFragment {
            val args = Bundle()
            args.putString("type", type)
            val fragment = LotteryRecordFragment()
            fragment.arguments = args
            return fragment
        }
    }
    private val requestUserModel: RequestUserModel by lazy { RequestUserModel() }
    private val recordListAdapter: RecordListAdapter by lazy {RecordListAdapter()}
    /**
     * Must be set before lazyLoadData or a refresh listener fires, since each query sends it.
     */
    var incomeType="" //记录类型 0--签到中奖记录 1--充值中奖记录
    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            incomeType=it.getString("type").toString()
        }
        mDatabind.click=this
        mDatabind.rvList.init(LinearLayoutManager(mActivity), recordListAdapter)
        recordListAdapter.setEmptyView(R.layout.empty_layout)
        //下拉刷新与加载更多
        mDatabind.refresh.setOnRefreshListener {
            // true is passed for refresh and the first load, false only for load-more.
            requestUserModel.lotteryRecordQuery(true,incomeType)
        }
        mDatabind.refresh.setOnLoadMoreListener {
            requestUserModel.lotteryRecordQuery(false,incomeType)
        }
    }

    override fun lazyLoadData() {
        requestUserModel.lotteryRecordQuery(true,incomeType)
    }
    override fun createObserver() {
        // Refresh, first-load and load-more results all arrive through this one LiveData.
        requestUserModel.lotteryRecordQueryResult.observe(this, Observer { resultState ->
            resultState.loadListData(recordListAdapter, mDatabind.refresh)
        })

    }

    override fun onClick(v: View?) {

    }


    /**
     * Binds each record to the bamboo record row layout; LoadMoreModule gives the list paging
     * support.
     */
    class RecordListAdapter: BaseQuickAdapter<LotteryRecordBean, BaseViewHolder>(R.layout.item_record_style_bamboo),
        LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: LotteryRecordBean) {
            holder.setText(R.id.tv_item2, item.createTime)
            holder.setText(R.id.tv_item, item.remark)
            holder.setText(R.id.tv_item3, item.title)
            // Cleared on every bind, so a reused row never keeps text from an earlier item.
            holder.setText(R.id.tv_item1, "")
            // The color is set on every bind, so a reused row always shows this color.
            holder.setTextColor(R.id.tv_item3,context.resources.getColor(R.color.color_080808))
        }
    }
}
