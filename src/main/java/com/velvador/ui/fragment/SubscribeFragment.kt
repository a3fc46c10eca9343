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
     * Position of the last clicked row; the delete result uses it to know which row to remove.
     */
    private var currentPos = 0
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.rvList.init(LinearLayoutManager(mActivity), subscribeDramaVerticalAdapter)
        subscribeDramaVerticalAdapter.setEmptyView(R.layout.empty_layout)
        subscribeDramaVerticalAdapter.setNbOnItemChildClickListener { _, view, position ->
            currentPos = position
            when (view.id) {
                R.id.item_v -> {
                    startActivity(
                        Intent(mActivity, DramaDetailActivity::class.java)
                            .putExtra("dramaId", (subscribeDramaVerticalAdapter.data[currentPos] as SubscribeListBean).dramaId)
                    )
                }
                R.id.item_close -> {
                    // The row stays in place until the server confirms, then the result observer
                    // removes it.
                    requestHomeModel.deleteSubscribe((subscribeDramaVerticalAdapter.data[currentPos] as SubscribeListBean).subscribeId)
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
     * The first page loads only when the fragment is lazily shown, not in initView.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        getDatas(true)
    }

    fun getDatas(isRefresh: Boolean) {
        // Page tracking lives in the request model; the flag only tells it whether to restart from
        // the first page.
        requestHomeModel.getSubscribeList(isRefresh)
    }

    override fun createObserver() {
        super.createObserver()
        eventViewModel.subscribeListFreshEvent.observeInFragment(this, {
            // Only a true event reloads; a false value is ignored.
            if (it) {
                getDatas(true)
            }
        })
        requestHomeModel.getSubscribeListResult.observe(this, Observer {
            it.loadListData(subscribeDramaVerticalAdapter, mDatabind.refresh)
        })
        requestHomeModel.deleteSubscribeResult.observe(this, Observer {
            parseState(it, { data ->
                if (data) {
                    // currentPos is read when the reply arrives, so a row clicked in between would
                    // be the one removed.
                    subscribeDramaVerticalAdapter.removeAt(currentPos)
                }
            })
        })
    }
}
