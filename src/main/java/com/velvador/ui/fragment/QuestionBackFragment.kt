/*
 * Shows feedback questions for the class held in the arguments, a page at a time, with each
 * question's replies nested under it. getData sends the class filter and paging numbers to
 * RequestQuestionModel. The getProblemFeedBackListResult observer filters the rows, fills the
 * adapter and ends the refresh or load-more animation. The listeners set pageNum and isFresh
 * before each request, and the observer reads isFresh to choose between replacing and appending.
 */
package com.velvador.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.entity.node.BaseNode
import com.velvador.R
import com.velvador.base.BaseFragment
import com.velvador.bean.ProblemFeedBackListBean
import com.velvador.databinding.QiujvFragmentLayoutBinding
import com.velvador.eventViewModel
import com.velvador.ext.init
import com.velvador.network.ListDataUiState
import com.velvador.ui.adapter.QiuJvNodeAdapter
import com.velvador.viewmodel.request.RequestQuestionModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState

class QuestionBackFragment() : BaseFragment<BaseViewModel, QiujvFragmentLayoutBinding>() {
    // The class is kept in the arguments, so a fragment the system recreates has it too.
    constructor(problemClass: String) : this() { arguments = Bundle().apply { putString("problemClass", problemClass) } }
    /**
     * With no stored class this is an empty string, which is not "0", so an empty problemClass
     * filter is sent.
     */
    val problemClass: String get() = requireArguments().getString("problemClass", "")
    private val questionListAdapter by lazy { QiuJvNodeAdapter() }
    private val qiuJvAdapter by lazy { QiuJvNodeAdapter() }
    private val requestQuestionModel: RequestQuestionModel by viewModels()
    private var pageSize = 20
    /**
     * Next page to request; refresh and the question-added event set it back to 1.
     */
    private var pageNum = 1
    /**
     * True when the pending request replaces the list, false when its rows are appended.
     */
    private var isFresh = true

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.clBottom.visibility = View.GONE
        mDatabind.rvQiujv.init(LinearLayoutManager(mActivity), questionListAdapter)
        getData()
        mDatabind.refresh.setOnRefreshListener {
            isFresh = true
            pageNum = 1
            getData()
        }
        // Load-more keeps pageNum as the last reply left it, so after the first page it asks for
        // page 2.
        mDatabind.refresh.setOnLoadMoreListener {
            isFresh = false
            getData()
        }
    }

    private fun getData() {
        val tempQiuJvMap = hashMapOf<String, String>()
        // class "0" means all classes, so no filter is sent
        if (problemClass != "0") {
            tempQiuJvMap["problemClass"] = problemClass
        }
        tempQiuJvMap["pageSize"] = pageSize.toString()
        tempQiuJvMap["pageNum"] = pageNum.toString()
        requestQuestionModel.getProblemFeedBackList(tempQiuJvMap)
    }

    override fun createObserver() {
        super.createObserver()
        // Reloads from page one when a question is added in this fragment's class, or for any
        // class when this fragment shows all ("0").
        eventViewModel.addQuestionSuccessEvent.observeInFragment(this) {
            if (problemClass == "0") {
                pageNum = 1
                isFresh = true
                getData()
            } else if (problemClass == it) {
                pageNum = 1
                isFresh = true
                getData()
            }
        }
        requestQuestionModel.getProblemFeedBackListResult.observe(this, {
            parseState(it, { data ->
                val list = arrayListOf<ProblemFeedBackListBean>()
                // Rows whose own class is "0" are dropped, even when this fragment shows all
                // classes.
                data.rows.forEach tempForeach@{ tempData ->
                    if (tempData.problemClass != "0") {
                        list.add(tempData)
                    }
                }
                // replies become the child nodes of each question
                if (list.isNotEmpty()) {
                    list.forEach { tempData ->
                        val childNode = arrayListOf<BaseNode>()
                        tempData.replyVoList.forEach { replyData ->
                            childNode.add(replyData)
                        }
                        tempData.childNode = childNode
                    }
                }
                // An empty refresh sets isFirstEmpty and gets the empty layout; hasMore is true
                // only for a non-empty appended page.
                val loadListData = ListDataUiState(
                    isSuccess = true,
                    isRefresh = isFresh,
                    isEmpty = list.isEmpty(),
                    hasMore = !isFresh && list.isNotEmpty(),
                    isFirstEmpty = isFresh && list.isEmpty(),
                    listData = list
                )
                when {
                    loadListData.isFirstEmpty -> {
                        questionListAdapter.setEmptyView(R.layout.empty_layout)
                        questionListAdapter.setList(loadListData.listData)
                        mDatabind.refresh?.finishRefresh(100)
                        mDatabind.refresh?.resetNoMoreData()
                    }
                    loadListData.isRefresh -> {
                        mDatabind.refresh?.finishRefresh(100)
                        questionListAdapter.setList(loadListData.listData)
                        mDatabind.refresh?.resetNoMoreData()
                    }
                    else -> {
                        // An appended page with no rows marks the end of the data, which stops
                        // further load-more until a refresh calls resetNoMoreData.
                        questionListAdapter.addData(loadListData.listData)
                        if (loadListData.listData.isNotEmpty()) {
                            mDatabind.refresh?.finishLoadMore(500)
                        } else {
                            mDatabind.refresh?.finishLoadMore(500)
                            mDatabind.refresh?.finishLoadMoreWithNoMoreData()
                        }
                    }
                }
                // Also runs after a refresh, so page 1 is followed by a load-more of page 2.
                pageNum++
            }, { error ->
                if (isFresh) {
                    // Failure leaves pageNum unchanged, so the next load-more asks for the same
                    // page again.
                    mDatabind.refresh?.finishRefresh(false)
                } else {
                    mDatabind.refresh?.finishLoadMore(false)
                }
                Toast.makeText(mActivity, error.errorMsg, Toast.LENGTH_SHORT).show()
            })
        })
    }
}
