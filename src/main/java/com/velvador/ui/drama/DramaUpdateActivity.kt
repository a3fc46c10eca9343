/*
 * Shows a seven-column grid of dates above the drama list for the chosen date, with
 * pull-to-refresh and load-more. initView asks for the date list. When it arrives, the observer
 * marks the device's current date as chosen, fills the date grid and loads that date's dramas.
 * Tapping a date moves the mark and reloads the list. selectDate holds the chosen date, and
 * refresh, load-more and date taps all send it with each list request. List results reach the list
 * adapter and refresh layout through loadListData.
 */
package com.velvador.ui.drama

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.TimeUtils
import com.gyf.immersionbar.ImmersionBar
import com.velvador.base.BaseActivity
import com.velvador.databinding.DramaUpdateLayoutBinding
import com.velvador.ext.init
import com.velvador.ext.loadListData
import com.velvador.ext.setNbOnItemClickListener
import com.velvador.ui.adapter.DramaUpdateDateAdapter
import com.velvador.ui.adapter.DramaUpdateListAdapter
import com.velvador.viewmodel.request.RequestHomeModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState

//剧集更新
class DramaUpdateActivity : BaseActivity<BaseViewModel, DramaUpdateLayoutBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        val mImmersionBar = ImmersionBar.with(this, false)
        mImmersionBar.statusBarDarkFont(true)
        mImmersionBar.titleBar(mDatabind.toolbar)
        mImmersionBar.init()

        mDatabind.toolbar.setNavigationOnClickListener { finish() }

        // Seven columns, so each grid row holds seven dates.
        mDatabind.rvDate.init(
            GridLayoutManager(this, 7), dramaUpdateDateAdapter
        )

        mDatabind.rvList.init(
            LinearLayoutManager(this), dramaUpdateListAdapter
        )

        requestHomeModel.getDateList()

        //切换日期
        dramaUpdateDateAdapter.setOnItemClickListener { _, _, position ->
            val itemBean = dramaUpdateDateAdapter.data[position]
            // Every item whose paramDate equals the tapped one is marked, so duplicate dates would
            // all show as chosen.
            dramaUpdateDateAdapter.data.forEach {
                if (it.paramDate == itemBean.paramDate) {
                    it.choose = true
                } else {
                    it.choose = false
                }
            }
            // Both the old and new chosen items change, so the whole grid is redrawn.
            dramaUpdateDateAdapter.notifyDataSetChanged()
            //切换日期数据
            selectDate = itemBean.paramDate
            // Passing true asks for a fresh load, as pull-to-refresh does; only load-more passes
            // false.
            requestHomeModel.dramaAllList(
                true, dramaTimeType = selectDate
            )
        }

        //点击进入剧集详情
        dramaUpdateListAdapter.setNbOnItemClickListener { _, _, position ->
            val itemBean = dramaUpdateListAdapter.data[position]
            // DramaDetailActivity reads the drama to show from the "dramaId" extra.
            val intent = Intent(this, DramaDetailActivity::class.java)
            intent.putExtra("dramaId", itemBean.dramaId)
            startActivity(intent)
        }

        //下拉刷新
        mDatabind.refresh.setOnRefreshListener {
            requestHomeModel.dramaAllList(
                true, dramaTimeType = selectDate
            )
        }

        //上拉加载更多
        mDatabind.refresh.setOnLoadMoreListener {
            requestHomeModel.dramaAllList(
                false, dramaTimeType = selectDate
            )
        }
    }

    private val dramaUpdateDateAdapter by lazy {
        DramaUpdateDateAdapter()
    }

    private val dramaUpdateListAdapter by lazy {
        DramaUpdateListAdapter()
    }

    private val requestHomeModel by lazy {
        RequestHomeModel()
    }

    override fun createObserver() {
        requestHomeModel.getDateListResult.observe(this) {
            parseState(it, { datas ->
                //获取当前日期
                selectDate = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd")
                datas.forEach {
                    it.choose = it.paramDate == selectDate
                }
                dramaUpdateDateAdapter.setList(datas)
                requestHomeModel.dramaAllList(
                    true, dramaTimeType = selectDate
                )
            })
        }
        requestHomeModel.dramaAllListResult.observe(this) {
            // The paged result, list adapter and refresh layout are handed to loadListData
            // together.
            loadListData(it, dramaUpdateListAdapter, mDatabind.refresh)
        }
    }

    //当前选中日期
    private var selectDate = ""

    override fun initData() {
    }
}
