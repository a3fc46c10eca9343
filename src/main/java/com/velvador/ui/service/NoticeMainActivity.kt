/*
 * Shows notice categories as a single-row grid above a paged notice list, filtered by the chosen
 * category. initView wires both adapters and requests the category list. When that list arrives,
 * createObserver prepends an "全部" entry, sizes the grid to fit it and loads the first page.
 * Picking a category, pull-to-refresh, marking all as read, or returning from a detail screen all
 * reload page one through getData; load-more asks for the next page instead. The type field holds
 * the current filter and is sent with every list request.
 */
package com.velvador.ui.service

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.velvador.R
import com.velvador.base.BaseActivity
import com.velvador.bean.NoticeTypeBean
import com.velvador.databinding.ActivityNoticeMainBinding
import com.velvador.ext.init
import com.velvador.ext.loadListData
import com.velvador.ui.adapter.NoticeListAdapter
import com.velvador.ui.adapter.NoticeTypeAdapter
import com.velvador.viewmodel.request.RequestServiceModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState

/**
 * 消息模块
 */

class NoticeMainActivity : BaseActivity<BaseViewModel, ActivityNoticeMainBinding>(),
    View.OnClickListener {
    /**
     * Set when a notice is opened and never reset here, so every later onResume reloads page one.
     */
    var toDetail = false
    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false).run {
            statusBarDarkFont(true)
            titleBar(mDatabind.noticeToolbar)
        }.init()
        mDatabind.click = this
        mDatabind.noticeToolbar.setNavigationOnClickListener { finish() }
        // Single-select: clears every flag, checks the tapped entry, stores its noticeType as the
        // filter, and reloads from page one.
        noticeTypeAdapter.setOnItemClickListener { _, _, position ->
            noticeTypeAdapter.data.forEach { data -> data.isCheck = false }
            noticeTypeAdapter.data[position].isCheck = true
            type = noticeTypeAdapter.data[position].noticeType.toString()
            noticeTypeAdapter.notifyDataSetChanged()
            getData(true)
        }
        mDatabind.rvList.init(LinearLayoutManager(this), noticeListAdapter)
        noticeListAdapter.setOnItemClickListener { _, _, position ->
            toDetail = true
            startActivity(
                Intent(
                    this,
                    NoticeDetailActivity::class.java
                ).putExtra("id", noticeListAdapter.data[position].noticeId.toString())
            )
        }
        serviceRequest.noticeTypeList()
        mDatabind.refresh.setOnRefreshListener { getData(true) }
        mDatabind.refresh.setOnLoadMoreListener { getData(false) }
    }
    /**
     * Starts empty, matching the empty type of the prepended "全部" entry, so the first load is
     * unfiltered by category.
     */
    var type = ""
    /**
     * Refresh paths pass true and load-more passes false; RequestServiceModel decides the page
     * from this flag.
     */
    fun getData(isRefresh: Boolean) {
        serviceRequest.getNoticeList(isRefresh, type)
    }

    override fun createObserver() {
        serviceRequest.noticeTypeListResult.observe(this) {
            it.parseState({
                // Added at index 0 and pre-checked. For example, 3 server categories become 4
                // entries.
                it.add(0, NoticeTypeBean("", true, "全部"))
                // spanCount equals the entry count, which puts every category on one row; the
                // added entry keeps it at least 1.
                mDatabind.rvType.init(
                    GridLayoutManager(this, it.size),
                    noticeTypeAdapter
                )
                noticeTypeAdapter.setList(it)
                getData(true)
            }, {
            }
            )
        }
        serviceRequest.getNoticeListResult.observe(this) {
            it.loadListData(noticeListAdapter, mDatabind.refresh)
        }
        serviceRequest.allReadResult.observe(this) {
            // Reloads page one once the server confirms that everything is marked read.
            it.parseState({ getData(true) }, { })
        }
    }

    override fun onResume() {
        super.onResume()
        if (toDetail) {
            getData(true)
        }
    }

    override fun initData() {
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.all_red ->serviceRequest.allRead()
        }
    }
    /**
     * Created lazily on first use in initView, before createObserver subscribes to its results.
     */
    private val serviceRequest by lazy { RequestServiceModel() }
    private val noticeListAdapter by lazy { NoticeListAdapter() }
    private val noticeTypeAdapter by lazy { NoticeTypeAdapter() }
}
