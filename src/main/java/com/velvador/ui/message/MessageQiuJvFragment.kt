/*
 * Loads one page of problem feedback entries when the view is set up and passes the view model's
 * result through parseState in createObserver. The list is bound to a DramaUpdateListAdapter
 * before that first request goes out.
 */
package com.velvador.ui.message

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvador.base.BaseFragment
import com.velvador.databinding.NoticeFragmentLayoutBinding
import com.velvador.ext.init
import com.velvador.ui.adapter.DramaUpdateListAdapter
import com.velvador.viewmodel.request.RequestQiuJvModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState

class MessageQiuJvFragment : BaseFragment<BaseViewModel, NoticeFragmentLayoutBinding>() {
    /**
     * Obtained through the fragment's viewModels delegate, so it is scoped to this fragment.
     */
    private val requestQiuJvModel by viewModels<RequestQiuJvModel>()
    private val dramaUpdateListAdapter by lazy { DramaUpdateListAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.rvList.init(LinearLayoutManager(mActivity), dramaUpdateListAdapter)
        getData()
    }

    private fun getData() {
        // The query is fixed at first page, page size 100 and problem class 0. Every load sends
        // these same values, so this screen does no paging.
        val map = HashMap<String, String>()
        map["pageSize"] = "100"
        map["pageNum"] = "1"
        map["problemClass"] = "0"
        requestQiuJvModel.getProblemFeedBackList(map)
    }

    override fun createObserver() {
        super.createObserver()
        requestQiuJvModel.getProblemFeedBackListResult.observe(this) {
            parseState(it, onSuccess = {
            })
        }
    }
}
