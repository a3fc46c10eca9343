/*
 * Shows one of two ranking lists, chosen by the "title" intent extra. A missing extra falls back
 * to 蛙宝投食榜, which picks WbtsListAdapter and getFeedTopList; any other title picks SptsListAdapter
 * and getVideoTopVoList. Both result observers are registered, but initView makes only the chosen
 * branch's request, so only the adapter bound to rvList receives data.
 */
package com.velvador.ui.other

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ktx.immersionBar
import com.velvador.R
import com.velvador.base.BaseActivity
import com.velvador.databinding.ActivityToushiListBinding
import com.velvador.ext.init
import com.velvador.ext.setNbOnItemClickListener
import com.velvador.ui.adapter.SptsListAdapter
import com.velvador.ui.adapter.WbtsListAdapter
import com.velvador.viewmodel.request.RequestHomeModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState

class ToushiListActivity : BaseActivity<BaseViewModel, ActivityToushiListBinding>() {
    private var mTitle = ""
    private val wbtsListAdapter: WbtsListAdapter by lazy { WbtsListAdapter() }
    private val sptsListAdapter: SptsListAdapter by lazy { SptsListAdapter() }
    private val requestHomeModel: RequestHomeModel by lazy { RequestHomeModel() }
    override fun initView(savedInstanceState: Bundle?) {
        immersionBar {
            titleBar(mDatabind.toolbar)
            statusBarDarkFont(true)
        }
        mDatabind.toolbar.setNavigationOnClickListener {
            finish()
        }
        // A launch without a title extra gets the default string, and the comparison below then
        // takes the first branch.
        mTitle = intent.getStringExtra("title") ?: "蛙宝投食榜"
        mDatabind.tvTitle.text = mTitle

        // Exact string match: a title differing in any character selects the second list.
        if (mTitle == "蛙宝投食榜") {
            mDatabind.rvList.init(LinearLayoutManager(this), wbtsListAdapter)
            // The empty layout is what the list shows until data arrives or when the result has no
            // items.
            wbtsListAdapter.setEmptyView(R.layout.empty_layout)
            requestHomeModel.getFeedTopList()
        } else {
            mDatabind.rvList.init(LinearLayoutManager(this), sptsListAdapter)
            sptsListAdapter.setEmptyView(R.layout.empty_layout)
            requestHomeModel.getVideoTopVoList()
        }

        sptsListAdapter.setNbOnItemClickListener { adapter, view, position ->

        }

    }

    override fun createObserver() {
        requestHomeModel.getFeedTopListResult.observe(this) {
            parseState(it, {
                // setList replaces the adapter's current items rather than appending to them.
                wbtsListAdapter.setList(it)
            })
        }
        requestHomeModel.getVideoTopVoListResult.observe(this) {
            parseState(it, {
                sptsListAdapter.setList(it)
            })
        }
    }

    override fun initData() {
    }
}
