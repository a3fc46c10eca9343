/*
 * Shows a notice list of the given type. The first page reloads on view setup, on pull-to-refresh,
 * on return from a notice detail and after a successful all-read result, while load-more fetches
 * further pages. Item clicks open NoticeDetailActivity with the notice id as a string.
 */
package com.velvador.ui.message

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvador.base.BaseFragment
import com.velvador.databinding.NoticeFragmentLayoutBinding
import com.velvador.ext.init
import com.velvador.ext.loadListData
import com.velvador.ui.adapter.NoticeListAdapter
import com.velvador.ui.service.NoticeDetailActivity
import com.velvador.viewmodel.request.RequestServiceModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState

class NoticeMainFragment : BaseFragment<BaseViewModel, NoticeFragmentLayoutBinding>() {
    /**
     * Set on any item click and never cleared, so once a detail has been opened, every later
     * onResume reloads the first page.
     */
    var toDetail = false
    /**
     * Created directly with its constructor, not through a view model provider.
     */
    private val serviceRequest by lazy { RequestServiceModel() }
    /**
     * Every request reads this value, including the first one in initView, so it has to be set
     * before the view is created.
     */
    var type = ""
    private val noticeListAdapter by lazy { NoticeListAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.rvList.init(LinearLayoutManager(mActivity), noticeListAdapter)

        noticeListAdapter.setOnItemClickListener { adapter, view, position ->
            toDetail = true
            startActivity(
                Intent(mActivity, NoticeDetailActivity::class.java)
                    .putExtra("id", noticeListAdapter.data[position].noticeId.toString())
            )
        }
        getData(true)
        mDatabind.refresh.setOnRefreshListener {
            getData(true)
        }
        mDatabind.refresh.setOnLoadMoreListener {
            getData(false)
        }
    }

    private fun getData(isRefresh: Boolean) {
        serviceRequest.getNoticeList(isRefresh, type)
    }

    override fun onResume() {
        super.onResume()
        if (toDetail) {
            getData(true)
        }
    }

    override fun createObserver() {
        super.createObserver()
        serviceRequest.getNoticeListResult.observe(this) {
            it.loadListData(noticeListAdapter, mDatabind.refresh)
        }
        serviceRequest.allReadResult.observe(this) {
            parseState(it,
                onSuccess = {
                    getData(true)
                }, onError = {

                })
        }
    }
}
