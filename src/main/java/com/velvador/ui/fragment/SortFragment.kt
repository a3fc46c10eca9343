/*
 * Shows the drama catalogue page, where rows of filter chips (category, sort order, completion
 * status, paid access, first letter and a subtitle toggle) narrow a paged three-column grid of
 * dramas. Each chip tap or toggle writes one of the filter string fields, refreshes the marked
 * chip and calls getDatas(true), which sends every field to RequestHomeModel.dramaAllList. Loading
 * is chained: lazyLoadData asks for hot keywords and categories, the category result then asks for
 * completion states, and only the state result fires the first drama list request. A
 * bottom-navigation event can also preset the access filter or the category from outside.
 */
package com.velvador.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.velvador.R
import com.velvador.base.BaseFragment
import com.velvador.bean.DramaClass
import com.velvador.bean.HotSearchBean
import com.velvador.bean.LimitBean
import com.velvador.bean.StateBean
import com.velvador.databinding.FragmentSortLayoutBinding
import com.velvador.eventViewModel
import com.velvador.ext.init
import com.velvador.ext.loadListData
import com.velvador.ext.setNbOnItemClickListener
import com.velvador.ui.adapter.DramaClassListAdapter
import com.velvador.ui.adapter.DramaHorizontalAdapter
import com.velvador.ui.adapter.DramaStateAzListAdapter
import com.velvador.ui.adapter.DramaStateListAdapter
import com.velvador.ui.adapter.DramaStateVipListAdapter
import com.velvador.ui.drama.DramaDetailActivity
import com.velvador.ui.drama.SearchActivity
import com.velvador.viewmodel.request.RequestHomeModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState

class SortFragment : BaseFragment<BaseViewModel, FragmentSortLayoutBinding>(), View.OnClickListener {

    /**
     * Adapter for the results grid, shown in a three-column GridLayoutManager on rvList; its taps
     * open DramaDetailActivity with the tapped item's dramaId.
     */
    private val dramaVerticalAdapter: DramaHorizontalAdapter by lazy { DramaHorizontalAdapter() }
    private val classListAdapter: DramaClassListAdapter by lazy { DramaClassListAdapter() }
    /**
     * Same adapter class as stateListAdapter, but a separate instance, so the sort chips and the
     * completion chips keep their own data and selection.
     */
    private val stateNewListAdapter: DramaStateListAdapter by lazy { DramaStateListAdapter() }
    private val stateListAdapter: DramaStateListAdapter by lazy { DramaStateListAdapter() }
    private val stateVipListAdapter: DramaStateVipListAdapter by lazy { DramaStateVipListAdapter() }
    private val stateAzListAdapter: DramaStateAzListAdapter by lazy { DramaStateAzListAdapter() }

    //创建vm请求对象
    private val requestHomeModel: RequestHomeModel by lazy { RequestHomeModel() }

    /**
     * Filter fields read by getDatas; an empty string means that filter is not applied.
     */
    var classId = ""//分类
    /**
     * Only "playNum" or "updateTime" are ever assigned, by the sort chips.
     */
    var newState = "playNum"//排序
    var state = ""//完结
    var zimuState = ""//字幕
    var listenPermission = ""//听读
    var firstLetter = ""//按字母
    override fun lazyLoadData() {
        super.lazyLoadData()
        requestHomeModel.queryHotSearchList()//搜索热门关键字
        requestHomeModel.getDramaClassList()//分类
    }

    override fun initView(savedInstanceState: Bundle?) {
        val titleBar = ImmersionBar.with(this, false)
        titleBar.statusBarDarkFont(true)
        titleBar.titleBar(mDatabind.toolbar)
        titleBar.init()

        mDatabind.toolbar.setContentInsetsAbsolute(0, 0)
        mDatabind.click = this
        mDatabind.rvClass.init(
            LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false),
            classListAdapter
        )
        // Single choice: every chip is cleared before the tapped one is marked, so at most one
        // category is chosen.
        classListAdapter.setOnItemClickListener { _, _, position ->
            classListAdapter.data.forEach { it.isChoose = false }
            classListAdapter.data[position].isChoose = true
            classId = classListAdapter.data[position].classId
            classListAdapter.notifyDataSetChanged()
            getDatas(true)
            // Offset 0 moves the chosen category chip to the start of the horizontal row.
            val linearLayoutManager = mDatabind.rvClass.layoutManager as LinearLayoutManager
            //第一个参数是要置顶的项在adapter中的索引，第二个参数是要置顶的项离RecyclerView顶部的距离
            linearLayoutManager.scrollToPositionWithOffset(position, 0)
            linearLayoutManager.stackFromEnd = false
        }
        mDatabind.rvNewState.init(
            LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false),
            stateNewListAdapter
        )
        stateNewListAdapter.setOnItemClickListener { _, _, position ->
            stateNewListAdapter.data.map { it.isChoose = false }
            stateNewListAdapter.data[position].isChoose = true
            // The sort row is built below with exactly two chips, so position 0 gives "playNum"
            // and position 1 gives "updateTime".
            newState = if (position == 0) "playNum" else "updateTime"
            stateNewListAdapter.notifyDataSetChanged()
            getDatas(true)
        }
        // The first chip starts marked, matching the "playNum" default of newState.
        val stateNewList = ArrayList<StateBean>()
        stateNewList.add(StateBean(-1, "推荐", true))
        stateNewList.add(StateBean(0, "最新", false))
        stateNewListAdapter.setList(stateNewList)
        mDatabind.rvState.init(
            LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false),
            stateListAdapter
        )
        stateListAdapter.setOnItemClickListener { _, _, position ->
            stateListAdapter.data.forEach { it.isChoose = false }
            stateListAdapter.data[position].isChoose = true
            // A chip with state -1 is the prepended "all" entry and clears the filter; any other
            // chip sends its number as text, e.g. state 3 gives "3".
            state =if (stateListAdapter.data[position].state == -1) "" else  stateListAdapter.data[position].state.toString()

            stateListAdapter.notifyDataSetChanged()
            getDatas(true)
        }
        mDatabind.rvState1.init(
            LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false),
            stateVipListAdapter
        )
        stateVipListAdapter.setOnItemClickListener { _, _, position ->
            stateVipListAdapter.data.forEach { it.isChoose = false }
            stateVipListAdapter.data[position].isChoose = true
            // Same mapping as the completion row: -1 gives "", and 0, 1 or 2 give "0", "1" or "2".
            listenPermission = if (stateVipListAdapter.data[position].state == -1) "" else  stateVipListAdapter.data[position].state.toString()
            stateVipListAdapter.notifyDataSetChanged()
            getDatas(true)
        }
        val stateVipList = ArrayList<StateBean>()
        stateVipList.add(StateBean(-1, "全部", false))
        stateVipList.add(StateBean(0, "免费", false))
        stateVipList.add(StateBean(1, "付费", false))
        stateVipList.add(StateBean(2, "独播", false))
        // Marks the chip whose state equals listenPermission; when listenPermission is empty, the
        // first chip ("all") is marked instead.
        stateVipList.forEach {
            if (listenPermission.isNotEmpty()) {
                if (it.state.toString() == listenPermission)
                    it.isChoose = true
            } else {
                stateVipList[0].isChoose = true
            }
        }
        stateVipListAdapter.setList(stateVipList)
        mDatabind.rvList.init(
            GridLayoutManager(mActivity, 3),
            dramaVerticalAdapter
        )
        //列表点击
        dramaVerticalAdapter.setOnItemClickListener { _, _, position ->
            startActivity(
                Intent(
                    mActivity,
                    DramaDetailActivity::class.java
                ).putExtra(
                    "dramaId",
                    dramaVerticalAdapter.data[position].dramaId
                )
            )
        }
        //字母检索
        azDatas.add(LimitBean("A"))
        azDatas.add(LimitBean("B"))
        azDatas.add(LimitBean("C"))
        azDatas.add(LimitBean("D"))
        azDatas.add(LimitBean("E"))
        azDatas.add(LimitBean("F"))
        azDatas.add(LimitBean("G"))
        azDatas.add(LimitBean("H"))
        azDatas.add(LimitBean("I"))
        azDatas.add(LimitBean("J"))
        azDatas.add(LimitBean("K"))
        azDatas.add(LimitBean("L"))
        azDatas.add(LimitBean("M"))
        azDatas.add(LimitBean("N"))
        azDatas.add(LimitBean("O"))
        azDatas.add(LimitBean("P"))
        azDatas.add(LimitBean("Q"))
        azDatas.add(LimitBean("R"))
        azDatas.add(LimitBean("S"))
        azDatas.add(LimitBean("T"))
        azDatas.add(LimitBean("U"))
        azDatas.add(LimitBean("V"))
        azDatas.add(LimitBean("W"))
        azDatas.add(LimitBean("X"))
        azDatas.add(LimitBean("Y"))
        azDatas.add(LimitBean("Z"))
        // rvAz is a vertical list filled with the 26 letters A to Z in order.
        mDatabind.rvAz.init(LinearLayoutManager(mActivity), stateAzListAdapter)
        stateAzListAdapter.setNbOnItemClickListener { _, _, position ->
            if (stateAzListAdapter.data[position].isChoose!!) {
                stateAzListAdapter.data[position].isChoose = false
                firstLetter = ""
            } else {
                stateAzListAdapter.data.forEach { it.isChoose = false }
                stateAzListAdapter.data[position].isChoose = true
                // firstLetter takes the chip's name, e.g. tapping "C" sends "C" to the list
                // request.
                firstLetter = stateAzListAdapter.data[position].name!!
            }
            stateAzListAdapter.notifyDataSetChanged()
            getDatas(true)

        }
        stateAzListAdapter.setList(azDatas)
        //搜索热门项点击事件
        mDatabind.scSearch.setOnItemClickListener { i, view ->
            startActivity(
                Intent(
                    mActivity,
                    SearchActivity::class.java
                ).putExtra(
                    "keyword",
                    hotDatas[i].keyword
                )
            )
        }
        //初始化下拉刷新
        mDatabind.refresh.setOnRefreshListener {
            // Pull-to-refresh reloads from the first page with the current filters.
            getDatas(true)
        }
        //初始化上拉加载
        mDatabind.refresh.setOnLoadMoreListener {
            // Load-more passes false, so the request continues the same filtered list instead of
            // starting over.
            getDatas(false)
        }
    }

    /**
     * 创建liveData数据观察者
     */
    override fun createObserver() {
        // Reacts only when the event's position is 1; each type sets a filter and reloads.
        eventViewModel.mainBottomPositionEvent.observeInFragment(
            this
        ) {
            if (it.position == 1) {
                when (it.type) {
                    "VIP" -> {
                        // Chips are chosen by their state value, not their index, so "VIP" marks
                        // the chip with state 1.
                        stateVipListAdapter.data.forEach { stateBean ->
                            stateBean.isChoose = stateBean.state == 1
                        }
                        listenPermission = "1"
                        stateVipListAdapter.notifyDataSetChanged()
                        getDatas(true)
                    }
                    "SVIP" -> {
                        stateVipListAdapter.data.forEach { stateBean ->
                            stateBean.isChoose = stateBean.state == 2
                        }
                        listenPermission = "2"
                        stateVipListAdapter.notifyDataSetChanged()
                        getDatas(true)
                    }
                    "free" -> {
                        stateVipListAdapter.data.forEach { stateBean ->
                            stateBean.isChoose = stateBean.state == 0
                        }
                        listenPermission = "0"
                        stateVipListAdapter.notifyDataSetChanged()
                        getDatas(true)
                    }
                    "hotTag" -> {
                        // Resets the access filter to "all" and takes the category from the event,
                        // using "" when its classId is null.
                        stateVipListAdapter.data.forEach { stateBean ->
                            stateBean.isChoose = stateBean.state == -1
                        }
                        classId = it.classId ?: ""
                        listenPermission = ""
                        stateVipListAdapter.notifyDataSetChanged()
                        getDatas(true)
                        // If categories have not loaded yet, this step is skipped; the category
                        // observer below reads classId and marks the matching chip when the list
                        // arrives.
                        if (classListAdapter.data.isNotEmpty()) {
                            var index: Int = 0
                            // The last match wins; if no category matches, index stays 0 and no
                            // chip is marked.
                            classListAdapter.data.forEachIndexed { i, dramaClass ->
                                dramaClass.isChoose = dramaClass.classId == classId
                                if (dramaClass.classId == classId) {
                                    index = i
                                }
                            }
                            classListAdapter.notifyDataSetChanged()
                            mDatabind.rvClass.scrollToPosition(index)
                        }
                    }
                }
            }
        }
        //搜索的热词
        requestHomeModel.queryHotSearchListResult.observe(this) {
            parseState(it, { data ->
                hotDatas.clear()
                // The hot-search click handler indexes hotDatas, so it is replaced by the
                // delivered list that scSearch shows, keeping positions aligned. The empty error
                // callback leaves the old keywords in place.
                hotDatas = data
                mDatabind.scSearch.setData(hotDatas)
            }, {})
        }
        //分类
        requestHomeModel.getDramaClassListResult.observe(this) {
            parseState(it, { data ->
                data.add(0, DramaClass(className = "全部"))
                var index = 0
                var isSelected = false
                data.forEachIndexed { i, book ->
                    if (classId == book.classId) {
                        data[i].isChoose = true
                        isSelected = true
                        index = i
                    }
                }
                // With no match, the prepended "all" entry at index 0 is marked and the row
                // scrolls to the start.
                if (!isSelected) {
                    data[0].isChoose = true
                }
                classListAdapter.setList(data)
                classListAdapter.notifyDataSetChanged()
                mDatabind.rvClass.scrollToPosition(index)
                // Completion states are requested only after categories succeed; if the category
                // call fails, the empty error callback ends the chain and no drama list is
                // requested.
                requestHomeModel.getDramaStateList()//完结
            }, {})
        }
        //完结
        requestHomeModel.getDramaStateListResult.observe(this) {
            parseState(it, { data ->
                data.add(0, StateBean(-1, "全部", true))
                stateListAdapter.setList(data)
                stateListAdapter.notifyDataSetChanged()
                // First drama list load, reached only after both setup requests succeed.
                getDatas(true)
            }, {})
        }
        //获取剧列表结果
        requestHomeModel.dramaAllListResult.observe(this) {
            // Hands each page result, with the refresh layout, to the loadListData extension.
            it.loadListData(dramaVerticalAdapter, mDatabind.refresh)
        }
        eventViewModel.earphone.observeInActivity(
            mActivity
        ) {
            val connect = it.length
        }

    }

    /**
     * 获取数据
     */
    fun getDatas(reffresh: Boolean) {
        // Passes all six filter fields with a page size of 30; the boolean is true from filter
        // changes and pull-to-refresh and false from load-more.
        requestHomeModel.dramaAllList(
            reffresh,
            state = state, classId = classId, newState = newState,
            listenPermission = listenPermission,firstLetter = firstLetter,
            zimu = zimuState, pageSize = 30
        )
    }

    /**
     * Filled with letters in initView and handed to stateAzListAdapter there.
     */
    var azDatas = ArrayList<LimitBean>()
    private var hotDatas = ArrayList<HotSearchBean>()
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.iv_search -> {
                startActivity(Intent(mActivity, SearchActivity::class.java))
            }
            R.id.iv_class -> {
            }
            // Both views toggle the letter list; the arrow points up while it is hidden and down
            // while it is shown.
            R.id.v1, R.id.v2 -> {
                if (mDatabind.rvAz.isShown) {
                    mDatabind.rvAz.visibility = View.GONE
                    mDatabind.ivArrow.setImageResource(R.drawable.ic_arrow_up)
                } else {
                    mDatabind.rvAz.visibility = View.VISIBLE
                    mDatabind.ivArrow.setImageResource(R.drawable.ic_arrow_down)
                }

            }
            R.id.tv_zimu_tag -> {
                // Toggles the subtitle filter between "" (off) and "1" (on), shows the state with
                // the tag's fill and text colours, and reloads from the first page.
                if(zimuState==""){
                    zimuState="1"
                    mDatabind.tvZimuTag.setSolid(ContextCompat.getColor(mActivity,R.color.color_ff4374))
                    mDatabind.tvZimuTag.setTextColor(ContextCompat.getColor(mActivity,R.color.white))
                }else{
                    zimuState=""
                    mDatabind.tvZimuTag.setSolid(ContextCompat.getColor(mActivity,R.color.transparent))
                    mDatabind.tvZimuTag.setTextColor(ContextCompat.getColor(mActivity,R.color.color_text_black1))
                }
                getDatas(true)
            }
        }
    }
}
