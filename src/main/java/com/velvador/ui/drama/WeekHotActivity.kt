/*
 * Shows a paged, pull-to-refresh list of dramas under a title taken from the intent, and opens
 * DramaDetailActivity for a tapped item. When launched with from equal to "web", param first holds
 * a column id. The home data request resolves that id to the column's own param before the first
 * page loads; otherwise param is used directly. getHotData sets pageNum and sends the list
 * request. The getHomeMoreListResult observer then replaces or appends data and increments
 * pageNum, so the page counter only advances when a response arrives.
 */
package com.velvador.ui.drama

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.velvador.R
import com.velvador.base.BaseActivity
import com.velvador.databinding.WeekHotLayoutBinding
import com.velvador.ext.init
import com.velvador.ui.adapter.DramaVerticalAdapter1
import com.velvador.viewmodel.request.RequestHomeModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState

class WeekHotActivity : BaseActivity<BaseViewModel, WeekHotLayoutBinding>() {

    private var isFresh = false
    private val requestHomeModel by lazy { RequestHomeModel() }
    private var title = ""
    private var param = ""
    private var from = ""
    private val weekHotAdapter by lazy { DramaVerticalAdapter1() }
    private var pageNum = 1
    override fun initView(savedInstanceState: Bundle?) {
        //初始化沉浸式
        ImmersionBar.with(this, false)
            .statusBarDarkFont(true)
            .titleBar(mDatabind.toolbar)
            .init()

        // Calling toString on a missing extra gives the text "null", not an empty string.
        title = intent.getStringExtra("title").toString()
        param = intent.getStringExtra("param").toString()
        from = (intent.getStringExtra("from") as String?).toString()
        mDatabind.tvToolbarTitle.text = title

        mDatabind.toolbar.setNavigationOnClickListener { finish() }

        mDatabind.rvWeekHot.init(LinearLayoutManager(this), weekHotAdapter)
        weekHotAdapter.setEmptyView(R.layout.empty_layout)
        weekHotAdapter.setOnItemClickListener { _, _, position ->
            startActivity(
                Intent(this, DramaDetailActivity::class.java).putExtra(
                    "dramaId",
                    weekHotAdapter.data[position].dramaId
                )
            )
        }

        if (from == "web") {
            requestHomeModel.getNewHomeData()
        } else {
            getHotData(true)
        }

        mDatabind.srlRefresh.setOnRefreshListener {
            getHotData(true)
        }
        mDatabind.srlRefresh.setOnLoadMoreListener {
            getHotData(false)
        }
    }

    override fun createObserver() {
        requestHomeModel.getNewHomeDataResult.observe(this) { resultState ->
            parseState(resultState, {
                // Finds the column whose columnId equals the id held in param. If none matches, no
                // list request is made and the list stays as it is.
                val bean = it.find { b -> b.columnId == param }
                if (bean != null) {
                    param = bean.param
                    getHotData(true)
                }
            })
        }

        requestHomeModel.getHomeMoreListResult.observe(this) {
            mDatabind.srlRefresh.finishRefresh()
            // pageNum is 1 only after a refresh has reset it. The response then replaces the list
            // and clears the no-more-data state, so load-more works again.
            if (pageNum == 1) {
                mDatabind.srlRefresh.finishRefresh(100)
                weekHotAdapter.setList(it)
                mDatabind.srlRefresh.resetNoMoreData()
            } else {
                weekHotAdapter.addData(it)
                // An empty page during load-more means the end has been reached, so further
                // loading stays off until the next refresh.
                if (it.isNotEmpty()) {
                    mDatabind.srlRefresh.finishLoadMore(500)
                } else {
                    mDatabind.srlRefresh.finishLoadMore(500)
                    mDatabind.srlRefresh.finishLoadMoreWithNoMoreData()
                }
            }

            // Increments after every response, so the next load-more asks for the following page.
            // For example, a refresh requests page 1 and the next load-more requests page 2.
            pageNum++
        }
    }

    private fun getHotData(isFresh: Boolean) {
        this.isFresh = isFresh
        if (isFresh) {
            // A refresh restarts from the first page, while load-more keeps the pageNum left by
            // the last response. Each request asks for 20 items.
            pageNum = 1
        }
        requestHomeModel.getHomeMoreList(this, param, 20, pageNum)
    }

    override fun initData() {
    }
}
