/*
 * Lists the official private messages page by page. Pull-to-refresh reloads from the start, and
 * load-more asks getStationMsgList for the next page. Each result from the request model goes to
 * loadListData together with the adapter and the refresh layout. Tapping a message opens
 * StationMsgDetailsActivity with its msgId as a string extra.
 */
package com.velvador.ui.message

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvador.R
import com.velvador.base.BaseFragment
import com.velvador.databinding.NoticeFragmentLayoutBinding
import com.velvador.ext.init
import com.velvador.ext.loadListData
import com.velvador.ext.setNbOnItemClickListener
import com.velvador.ui.adapter.OfficialPrivateMessageAdapter
import com.velvador.viewmodel.request.RequestServiceModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * 官方私信
 */
class OfficialPrivateMessageFragment : BaseFragment<BaseViewModel, NoticeFragmentLayoutBinding>() {
    private val officialPrivateMessageAdapter by lazy { OfficialPrivateMessageAdapter() }
    private val requestServiceModel by lazy { RequestServiceModel() }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.rvList.init(LinearLayoutManager(mActivity), officialPrivateMessageAdapter)
        // Set before the first request, so the empty layout is already in place when a loaded list
        // has no items.
        officialPrivateMessageAdapter.setEmptyView(R.layout.empty_layout)
        getData(true)
        mDatabind.refresh.setOnRefreshListener { getData(true) }
        mDatabind.refresh.setOnLoadMoreListener { getData(false) }
        // Reads the bean from the adapter's current data at the clicked position. The msgId is
        // sent as a String extra, so the detail screen must read it back as a string.
        officialPrivateMessageAdapter.setNbOnItemClickListener(onItemClick = { adapter, view, position ->
            val bean = officialPrivateMessageAdapter.data[position]
            startActivity(
                Intent(
                    mActivity,
                    StationMsgDetailsActivity::class.java
                ).putExtra("msgId", bean.msgId.toString())
            )
        })
    }

    private fun getData(isRefresh: Boolean) {
        requestServiceModel.getStationMsgList(isRefresh)
    }

    override fun createObserver() {
        super.createObserver()
        requestServiceModel.getStationMsgListResult.observe(this) {
            it.loadListData(officialPrivateMessageAdapter, mDatabind.refresh)
        }
    }

}
