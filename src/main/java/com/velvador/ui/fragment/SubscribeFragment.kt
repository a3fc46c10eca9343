/*
 * Lists the user's subscriptions and lets each row open its drama detail or delete the
 * subscription. getDatas passes only a refresh flag to RequestHomeModel, and the loadListData
 * extension applies each reply to the adapter and refresh layout. A delete is sent from the click
 * listener with its row kept in pendingDelete. The deleteSubscribeResult observer removes that row
 * once the reply is true.
 */
package com.velvador.ui.fragment

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvador.R
import com.velvador.base.BaseFragment
import com.velvador.bean.SubscribeListBean
import com.velvador.databinding.DramaFragmentLayoutBinding
import com.velvador.eventViewModel
import com.velvador.ext.init
import com.velvador.ext.loadListData
import com.velvador.ext.setNbOnItemChildClickListener
import com.velvador.ui.adapter.SubscribeDramaVerticalAdapter
import com.velvador.ui.drama.DramaDetailActivity
import com.velvador.viewmodel.request.RequestHomeModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState

class SubscribeFragment : BaseFragment<BaseViewModel, DramaFragmentLayoutBinding>() {
    private val subscribeDramaVerticalAdapter by lazy { SubscribeDramaVerticalAdapter() }
    private val requestHomeModel by lazy { RequestHomeModel() }
    /**
     * Position of the last clicked row.
     */
    private var currentPos = 0
    /**
     * Row whose delete request is waiting for a reply; the delete result removes this row.
     */
    private var pendingDelete: SubscribeListBean? = null
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.rvList.init(LinearLayoutManager(mActivity), subscribeDramaVerticalAdapter)
        subscribeDramaVerticalAdapter.setEmptyView(R.layout.empty_layout)
        subscribeDramaVerticalAdapter.setNbOnItemChildClickListener { _, view, position ->
            currentPos = position
            when (view.id) {
                R.id.item_v -> {
                    startActivity(
                        Intent(mActivity, DramaDetailActivity::class.java)
                            .putExtra("dramaId", subscribeDramaVerticalAdapter.data[currentPos].dramaId)
                    )
                }
                R.id.item_close -> {
                    val item = subscribeDramaVerticalAdapter.data[currentPos]
                    // Only one pending row is kept, so a second close before the first reply
                    // replaces it.
                    pendingDelete = item
                    requestHomeModel.deleteSubscribe(item.subscribeId)
                }
            }
        }
        mDatabind.refresh.setOnRefreshListener {
            getDatas(true)
        }
        mDatabind.refresh.setOnLoadMoreListener {
            getDatas(false)
        }
    }

    /**
     * The first page is requested here, not in initView.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        getDatas(true)
    }

    /**
     * The fragment keeps no page number of its own, only the refresh flag.
     */
    fun getDatas(isRefresh: Boolean) {
        requestHomeModel.getSubscribeList(isRefresh)
    }

    override fun createObserver() {
        super.createObserver()
        // A false event is ignored; true reloads from the first page, like a pull to refresh.
        eventViewModel.subscribeListFreshEvent.observeInFragment(this, {
            if (it) {
                getDatas(true)
            }
        })
        requestHomeModel.getSubscribeListResult.observe(this, Observer {
            // The extension gets both the adapter and the refresh layout, so this observer does no
            // list handling itself.
            it.loadListData(subscribeDramaVerticalAdapter, mDatabind.refresh)
        })
        requestHomeModel.deleteSubscribeResult.observe(this, Observer {
            parseState(it, { data ->
                if (data) {
                    // The row is looked up when the reply arrives, so it is skipped if a refresh
                    // has already dropped it.
                    val index = subscribeDramaVerticalAdapter.data.indexOf(pendingDelete)
                    // Cleared so that a later reply looks up null and removes nothing.
                    pendingDelete = null
                    if (index >= 0) {
                        subscribeDramaVerticalAdapter.removeAt(index)
                    }
                }
            })
        })
    }
}
