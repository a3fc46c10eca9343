/*
 * Shows one ranking list, chosen by param, as a vertical list with an empty view. initView loads
 * it once, and pull-to-refresh repeats the same request. Each result replaces the whole list and
 * closes the refresh header. Tapping an item opens DramaDetailActivity with its dramaId.
 */
package com.velvador.ui.drama

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvador.R
import com.velvador.base.BaseFragment
import com.velvador.databinding.PhbFragmentLayoutBinding
import com.velvador.ext.init
import com.velvador.ui.adapter.PhbFragmentDramaVerticalAdapter
import com.velvador.viewmodel.request.RequestHomeModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class PhbFragment() : BaseFragment<BaseViewModel, PhbFragmentLayoutBinding>() {
    // param and title are kept in the arguments, so a fragment the system recreates has them too.
    constructor(param: String?, title: String) : this() {
        arguments = Bundle().apply { putString("param", param); putString("title", title) }
    }
    /**
     * Null when no arguments were set; the requests then send an empty string.
     */
    val param: String? get() = arguments?.getString("param")
    val title: String get() = arguments?.getString("title") ?: ""
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.rvWeekHot.init(LinearLayoutManager(mActivity), phbAdapter)
        phbAdapter.setEmptyView(R.layout.empty_layout)
        phbAdapter.setOnItemClickListener { adapter, view, position ->
            val itemData = phbAdapter.data[position]
            val intent = Intent(mActivity, DramaDetailActivity::class.java)
            intent.putExtra("dramaId", itemData.dramaId)
            startActivity(intent)
        }
        mDatabind.srlRefresh.setOnRefreshListener {
            // Same arguments as the first load, so a refresh fetches the same page again.
            requestHomeModel.getHomeMoreList(mActivity, param ?: "", 0 ,pageNum)
        }

        requestHomeModel.getHomeMoreList(mActivity, param ?: "",0 , pageNum)
    }

    private val requestHomeModel by lazy {
        RequestHomeModel()
    }
    private val phbAdapter by lazy {
        // Lazy, so title is read from the arguments on first use, after the constructor has stored
        // them.
        PhbFragmentDramaVerticalAdapter(title)
    }

    private var pageNum = 1 //分页

    override fun createObserver() {
        super.createObserver()

        requestHomeModel.getHomeMoreListResult.observe(this) {
            // The refresh header closes after a 100 ms delay.
            mDatabind.srlRefresh.finishRefresh(100)
            // setList replaces all items rather than appending.
            phbAdapter.setList(it)
            // Clears any earlier no-more-data state on the refresh layout.
            mDatabind.srlRefresh.resetNoMoreData()
        }
    }
}
