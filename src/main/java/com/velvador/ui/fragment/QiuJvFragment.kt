/*
 * Shows the user's problem-feedback and drama-request entries as an expandable list, with each
 * entry's replies as its child nodes. On start it requests one page of entries for the current
 * problem class and rebuilds the list from the result. It requests the list again whenever the
 * shared add-success event fires with true. Two buttons open popups: one for submitting a problem
 * and one for requesting a drama, which can open the drama's detail screen.
 */
package com.velvador.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.entity.node.BaseNode
import com.lxj.xpopup.XPopup
import com.velvador.eventViewModel
import com.velvador.R
import com.velvador.base.BaseFragment
import com.velvador.databinding.QiujvFragmentLayoutBinding
import com.velvador.ext.init
import com.velvador.ui.adapter.QiuJvNodeAdapter
import com.velvador.ui.drama.DramaDetailActivity
import com.velvador.view.pop.AddJvPopup
import com.velvador.view.pop.QuestionSubmitPopup
import com.velvador.viewmodel.request.RequestQiuJvModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState
import java.util.HashMap

class QiuJvFragment : BaseFragment<BaseViewModel, QiujvFragmentLayoutBinding>(),
    View.OnClickListener {
    //求剧节点
    private val qiuJvAdapter by lazy { QiuJvNodeAdapter() }
    private val requestQiuJvModel: RequestQiuJvModel by viewModels()
    private var headTvName: TextView? = null
    
    //问题类型
    private var problemClass = "0"
    
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = this
        //设置 rv
        mDatabind.rvQiujv.init(LinearLayoutManager(mActivity), qiuJvAdapter, false).let {
            // The empty layout shows whenever the adapter holds no rows, for example before the
            // first result arrives.
            qiuJvAdapter.setEmptyView(R.layout.empty_layout)
        }
        //获取反馈列表
        getData()
    }
    
    private fun getData() {
        // Only the first page, of at most 100 entries, is requested, so entries past the hundredth
        // are never loaded.
        val toMutableMap = HashMap<String, String>()
        toMutableMap["pageSize"] = 100.toString()
        toMutableMap["pageNum"] = 1.toString()
        toMutableMap["problemClass"] = problemClass
        requestQiuJvModel.getProblemFeedBackList(toMutableMap)
    }
    
    override fun createObserver() {
        super.createObserver()
        // A false event value is ignored, and the list is reloaded only for true.
        eventViewModel.addJvSuccessEvent.observeInFragment(this, {
           if(it){
               getData()
           }
        })
        //反馈列表
        requestQiuJvModel.getProblemFeedBackListResult.observe(this) { resultState ->
            parseState(resultState, {
                // An empty result skips setList, so any previously shown rows stay on screen
                // instead of being cleared.
                if (it.rows.isNotEmpty()) {
                    it.rows.forEachIndexed { index, problemFeedBackListBean ->
                        //节点子view
                        val mChildNode: MutableList<BaseNode> = mutableListOf()
                        problemFeedBackListBean.replyVoList.forEach {
                            mChildNode.add(it)
                        }
                        // Replies are attached before setList, so each row already carries its
                        // child nodes when handed to the adapter.
                        problemFeedBackListBean.childNode = mChildNode
                    }
                    // 节点
                    qiuJvAdapter.setList(it.rows)
                }
            })
         
        }
    }
    
    override fun onClick(v: View) {
        when (v.id) {
            //问题反馈
            R.id.tv_feedback -> {
                showQuestionDialog()
            }
            //我要求剧
            R.id.tv_qiujv -> {
                showAddJvDialog()
            }
        }
    }
    
    
    /**
     * 问题反馈弹窗
     */
    private fun showQuestionDialog() {
        // A new popup is built on each click, seeded with the current problem class.
        val mPopup =
            QuestionSubmitPopup(mActivity, problemClass, "play")
       XPopup.Builder(mActivity)
                .isDestroyOnDismiss(false)
                .autoOpenSoftInput(false)
                .autoFocusEditText(false)
                .enableDrag(false)
                .asCustom(mPopup)
                .show()
    }
    
    /**
     * 剧添加弹窗
     */
    private fun showAddJvDialog() {
        val xpopup =  AddJvPopup(mActivity)
        XPopup.Builder(mActivity)
               .autoOpenSoftInput(false)
               .dismissOnTouchOutside(false)
               .asCustom(xpopup)
               .show()
        // Only pageType 1 opens the detail screen for the returned dramaId; any other value does
        // nothing here.
        xpopup.submitCallBack = { pageType, dramaId ->
            if (pageType == 1){
                //跳转到剧详情
                startActivity(Intent(mActivity, DramaDetailActivity::class.java).putExtra("dramaId",dramaId))
            }
        }
    }
}
