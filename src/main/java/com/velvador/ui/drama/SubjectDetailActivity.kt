/*
 * Shows the dramas of one subject with its collect count and a collect toggle. initData sends two
 * requests keyed by subjectId, one for the subject detail and one for its collect state. The
 * observers in createObserver fill the header, the list and the collect icon. Tapping iv_tag2
 * toggles collection, and its result redraws the same icon. Tapping a row opens
 * DramaDetailActivity for that drama.
 */
package com.velvador.ui.drama

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.velvador.R
import com.velvador.base.BaseActivity
import com.velvador.databinding.SubjectDetailLayoutBinding
import com.velvador.ext.init
import com.velvador.ui.adapter.DramaVerticalAdapter
import com.velvador.viewmodel.request.RequestHomeModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState

class SubjectDetailActivity : BaseActivity<BaseViewModel, SubjectDetailLayoutBinding>(), View.OnClickListener {
    override fun initView(savedInstanceState: Bundle?) {
        //初始化沉浸式
        ImmersionBar.with(this, false).statusBarDarkFont(true).titleBar(mDatabind.toolbar).init()
        mDatabind.toolbar.setNavigationOnClickListener { finish() }
        mDatabind.setClick(this)
        // The extra is required: the !! throws NullPointerException if the intent has no
        // "subjectId".
        subjectId = intent.getStringExtra("subjectId")!!
        mDatabind.rvList.init(LinearLayoutManager(this), dramaVerticalAdapter)
        // Shown while the adapter has no rows, which includes a subject whose list comes back
        // empty.
        dramaVerticalAdapter.setEmptyView(R.layout.empty_layout)
        dramaVerticalAdapter.setOnItemClickListener { _, _, position ->
            startActivity(Intent(this, DramaDetailActivity::class.java)
                    .putExtra("dramaId",
                            dramaVerticalAdapter.data.get(position).dramaId
                    ))
        }
    }

    override fun initData() {
        requestHomeModel.memberSubjectDetail(subjectId)
        requestHomeModel.collectQuery(subjectId, 1)
    }

    override fun createObserver() {
        requestHomeModel.memberSubjectDetailResult.observe(this, Observer {
            parseState(it, { it ->
                mDatabind.tvTitle.text = it.subjectName
                // An empty list leaves the count, collect number and rows unchanged, and a null
                // list throws on the !!.
                if (it.dramaInfoVoList!!.isNotEmpty()) {
                    mDatabind.tvCount1.text = it.dramaInfoVoList!!.size.toString()
                    mDatabind.tvCollect.text = it.collectNum
                    dramaVerticalAdapter.setList(it.dramaInfoVoList)
                    dramaVerticalAdapter.notifyDataSetChanged()
                }
            }, {

            })
        })

        requestHomeModel.collectQueryResult.observe(this, Observer {
            parseState(it, { it ->
                mDatabind.ivTag2.setImageResource(if (it.state == 0) R.drawable.ic_collect1 else R.drawable.ic_collect)
            }, {
                // A failed query falls back to the same icon as state 0.
                mDatabind.ivTag2.setImageResource(R.drawable.ic_collect1)
            })
        })

        requestHomeModel.saveOrCancelCollectResult.observe(this, Observer {
            parseState(it, { it ->
                mDatabind.ivTag2.setImageResource(if (it.state == 0) R.drawable.ic_collect1 else R.drawable.ic_collect)
            }, {

            })
        })
    }

    private val requestHomeModel by lazy { RequestHomeModel() }
    var subjectId = ""
    private val dramaVerticalAdapter by lazy { DramaVerticalAdapter() }

    /**
     * 统一设置点击监听，会回调此方法
     * @param v View
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_search -> {
                startActivity(Intent(this, SearchActivity::class.java))
            }
            R.id.iv_tag2 -> {
                // The new state arrives through saveOrCancelCollectResult and redraws the icon.
                requestHomeModel.saveOrCancelCollect(subjectId = subjectId)
            }
        }
    }
}
