/*
 * Shows a pull-to-refresh, load-more list of feedback entries for one problem class and lets the
 * user reply to an entry. getData asks requestHomeModel for a page, and the observed result is
 * loaded into the adapter and refresh layout. An item click stores that entry's id in the shared
 * field and opens an input popup. The confirmed text is sent with that id, and a successful reply
 * reloads from the start. A question-added event also reloads, but only when this fragment has no
 * class or the event names the same class.
 */
package com.velvador.ui.message

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.lxj.xpopup.XPopup
import com.velvador.eventViewModel
import com.velvador.base.BaseFragment
import com.velvador.databinding.FeedbackListFragmentLayoutBinding
import com.velvador.ext.loadListData
import com.velvador.ext.init
import com.velvador.ui.adapter.ProblemClassListAdapter
import com.velvador.view.pop.InputEditPopup
import com.velvador.viewmodel.request.RequestHomeModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState

class FeedBackListFragment() :BaseFragment<BaseViewModel, FeedbackListFragmentLayoutBinding>() {
    // The class is kept in the arguments, so a fragment the system recreates has it too.
    constructor(problemClass: String) : this() { arguments = Bundle().apply { putString("problemClass", problemClass) } }
    /**
     * A missing argument yields an empty string, which createObserver treats as matching every
     * class.
     */
    val problemClass: String get() = requireArguments().getString("problemClass", "")


    private val requestHomeModel:RequestHomeModel by lazy { RequestHomeModel() }
    private val problemClassListAdapter:ProblemClassListAdapter by lazy { ProblemClassListAdapter() }

    /**
     * This is shared state: each click handler sets it before opening the popup, and the reply
     * callback reads it when the user confirms.
     */
    var id=""

    override fun initView(savedInstanceState: Bundle?) {

        mDatabind.rvList.init(LinearLayoutManager(mActivity),problemClassListAdapter)

        problemClassListAdapter.setOnItemChildClickListener { adapter, view, position ->
            id=problemClassListAdapter.data[position].id
            showSendPop()
        }
        problemClassListAdapter.positiveCallBack = {
            id=problemClassListAdapter.data[it].id
            showSendPop()
        }
        getData(true)
        mDatabind.refresh.setOnLoadMoreListener {
            getData(false)
        }
        mDatabind.refresh.setOnRefreshListener {
            getData(true)
        }

    }

    fun showSendPop(){
        val content = InputEditPopup(
            context = mActivity
        )
        XPopup.Builder(mActivity).autoOpenSoftInput(true).autoFocusEditText(true).isDestroyOnDismiss(true).asCustom(content).show()
        // The callback is assigned after show(), but it only runs when the user confirms, so it is
        // set by then.
        content.positiveCallBack = {
            requestHomeModel.problemFeedbackReplyContent(id,it)
        }
    }

    /**
     * true is used for the first load and pull-to-refresh, and false for load-more.
     */
    private fun getData(isRefesh:Boolean) {
        requestHomeModel.problemFeedbackList(isRefesh,problemClass)
    }



    override fun createObserver() {
        super.createObserver()
        // For example, with problemClass "0", an event carrying "0" reloads, while one carrying
        // "1" is ignored.
        eventViewModel.addQuestionSuccessEvent.observeInFragment(this){
            if(problemClass==""){
                getData(true)
            }else{
                if(problemClass==it){
                    getData(true)
                }
            }

        }
        requestHomeModel.problemFeedbackReplyContentResult.observe(this) {
            parseState(it, {
                // A false result and errors leave the list unchanged.
                if (it) {
                    getData(true)
                }
            }) { appExcetion ->

            }
        }

        requestHomeModel.problemFeedbackListResult.observe(this) {
            loadListData(it,problemClassListAdapter,mDatabind.refresh)
        }


    }
}
