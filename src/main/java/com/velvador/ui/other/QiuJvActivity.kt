/*
 * Shows a list of feedback entries loaded with fixed paging, and lets the user refresh it, open
 * the drama linked to an entry, or add a new request through a popup. getData sends the request
 * through RequestQiuJvModel, and the result LiveData observed in createObserver either fills the
 * adapter or shows an error toast. Both outcomes end the pull-to-refresh. A success event on the
 * shared eventViewModel calls getData again, so a newly added request appears in the list.
 */
package com.velvador.ui.other

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.velvador.R
import com.velvador.base.BaseActivity
import com.velvador.databinding.QiujvActivityLayoutBinding
import com.velvador.eventViewModel
import com.velvador.ext.init
import com.velvador.ext.setNbOnItemClickListener
import com.velvador.ui.adapter.QiuJvActivityAdapter
import com.velvador.ui.drama.DramaDetailActivity
import com.velvador.view.pop.AddJvPopup
import com.velvador.viewmodel.request.RequestQiuJvModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState

class QiuJvActivity : BaseActivity<BaseViewModel, QiujvActivityLayoutBinding>(), View.OnClickListener {
    private val requestQiuJvModel: RequestQiuJvModel by viewModels()
    /**
     * It is lazy so that initView binds and the observer fills the same adapter instance.
     */
    private val qiuJvActivityAdapter: QiuJvActivityAdapter by lazy { QiuJvActivityAdapter() }
    override fun createObserver() {
        eventViewModel.addJvSuccessEvent.observeInActivity(this) {
            getData()
        }
        requestQiuJvModel.getProblemFeedBackListResult.observe(this, Observer { resultState ->
            parseState(resultState, { it ->
                mDatabind.srlRefresh.finishRefresh(500)
                // setList replaces the whole list, which suits a request that always asks for the
                // first page.
                qiuJvActivityAdapter.setList(it.rows)
            }, { error ->
                mDatabind.srlRefresh.finishRefresh(false)
                Toast.makeText(this, error.errorMsg, Toast.LENGTH_SHORT).show()
            })
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false).run {
            statusBarDarkFont(true)
            titleBar(mDatabind.toolbar)
        }.init()
        mDatabind.toolbar.setNavigationOnClickListener { finish() }
        // Hands this activity to the layout binding as its click handler, which is how onClick
        // receives taps on tv_btn_bg.
        mDatabind.click = this
        mDatabind.rvList.init(LinearLayoutManager(this),qiuJvActivityAdapter)
        qiuJvActivityAdapter.setEmptyView(R.layout.empty_layout)
        mDatabind.srlRefresh.setOnRefreshListener {
            getData()
        }
        getData()
        // Entries without dramaInfoVo do nothing when tapped. Otherwise their dramaId is passed to
        // the detail screen under the "dramaId" key.
        qiuJvActivityAdapter.setNbOnItemClickListener {
                adapter, view, position ->
            val item = qiuJvActivityAdapter.data[position]
            if (item.dramaInfoVo != null){
                startActivity(Intent(this,DramaDetailActivity::class.java).putExtra("dramaId",item.dramaInfoVo.dramaId))
            }
        }
    }

    /**
     * Only page 1 is requested, with at most 100 rows, so any entries past the first hundred are
     * never loaded. problemClass is fixed at "0".
     */
    private fun getData() {
        val hashMap = HashMap<String, String>()
        hashMap["pageSize"] = "100"
        hashMap["pageNum"] = "1"
        hashMap["problemClass"] = "0"
        requestQiuJvModel.getProblemFeedBackList(hashMap)
    }

    override fun initData() {}

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_btn_bg -> showAddJvDialog()
        }
    }

    private fun showAddJvDialog() {
        val  addPopup = AddJvPopup(this)
        XPopup.Builder(this)
                .autoOpenSoftInput(false)
                .dismissOnTouchOutside(false)
                .asCustom(addPopup)
                .show()
        // The callback is set after show(). A pageType of 1 opens the drama detail screen with the
        // returned dramaId, and any other value is ignored here.
        addPopup.submitCallBack = { pageType, dramaId ->
            if (pageType == 1){
                startActivity(Intent(this,DramaDetailActivity::class.java).putExtra("dramaId",dramaId))
            }
        }
    }
}
