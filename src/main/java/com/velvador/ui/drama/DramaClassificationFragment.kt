/*
 * Shows a filterable, paged list of dramas with three horizontal filter bars (drama class, drama
 * state, and listen permission: all, free, VIP, SVIP) and a hot-search strip. Loading happens in a
 * chain. lazyLoadData requests the class list and hot searches, the class-list result then
 * requests the state list, and only the state-list result fires the first drama query. The fields
 * classId, state and listenPermission hold the current filters. Every filter click,
 * pull-to-refresh and load-more goes through getDatas, whose results arrive in dramaAllListResult
 * and are bound to the drama adapter and refresh layout.
 */
package com.velvador.ui.drama

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvador.R
import com.velvador.base.BaseFragment
import com.velvador.bean.DramaClass
import com.velvador.bean.HotSearchBean
import com.velvador.bean.StateBean
import com.velvador.databinding.FragmentSortLayoutBinding
import com.velvador.ext.init
import com.velvador.ext.loadListData
import com.velvador.ui.adapter.DramaClassListAdapter
import com.velvador.ui.adapter.DramaStateListAdapter
import com.velvador.ui.adapter.DramaStateVipListAdapter
import com.velvador.ui.adapter.DramaVerticalStyleAdapter
import com.velvador.viewmodel.request.RequestHomeModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState

class DramaClassificationFragment : BaseFragment<BaseViewModel, FragmentSortLayoutBinding>(),View.OnClickListener {

    /**
     * 剧列表Adapter
     */
    private val dramaVerticalAdapter: DramaVerticalStyleAdapter by lazy { DramaVerticalStyleAdapter() }

    /**
     * 类型列表Adapter
     */
    private val classListAdapter: DramaClassListAdapter by lazy { DramaClassListAdapter() }

    /**
     * 状态列表Adapter
     */
    private val stateListAdapter: DramaStateListAdapter by lazy { DramaStateListAdapter() }
    private val stateVipListAdapter: DramaStateVipListAdapter by lazy { DramaStateVipListAdapter() }

    /**
     * ViewModel by lazy 申明ViewModel
     */
    private val requestHomeModel: RequestHomeModel by lazy { RequestHomeModel() }
    /**
     * Current filter values sent with every drama query; classId and listenPermission start from
     * the fragment arguments, and choosing an entry with code -1 sets state or listenPermission to
     * an empty string.
     */
    var classId = ""
    var state = ""
    var listenPermission = ""
    /**
     * Hot-search entries; the strip's item click reads the keyword at the same position, so this
     * list must be the one last passed to scSearch.
     */
    private var hotDatas = ArrayList<HotSearchBean>()

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.run {
            classId = getString("classId").toString()
            listenPermission = getString("listenPermission").toString()
        }
        mDatabind.click=this
        //类型列表
        mDatabind.rvClass.init(LinearLayoutManager(mActivity,LinearLayoutManager.HORIZONTAL,false),classListAdapter)
        // Single-choice selection: clear every item's flag, mark the tapped one, store its classId
        // as the filter and requery with the refresh flag set.
        classListAdapter.setOnItemClickListener { _, _, i ->
            classListAdapter.data.forEach { it.choose = false }
            classListAdapter.data[i].choose = true
            classId = classListAdapter.data[i].classId
            classListAdapter.notifyDataSetChanged()
            getDatas(true)
        }
        //状态列表1
        mDatabind.rvState.init(LinearLayoutManager(mActivity,LinearLayoutManager.HORIZONTAL,false),stateListAdapter)
        stateListAdapter.setOnItemClickListener { _, _, i ->
            stateListAdapter.data.forEach { it.choose = false }
            stateListAdapter.data[i].choose = true
            // The 全部 entry carries state -1, which becomes an empty filter; any other state is
            // sent as its number text, e.g. 2 becomes "2".
            state = if (stateListAdapter.data[i].state == -1) ""
            else stateListAdapter.data[i].state.toString()
            stateListAdapter.notifyDataSetChanged()
            getDatas(true)
        }
        //状态列表2 免费，付费等状态列表
        mDatabind.rvState1.init(LinearLayoutManager(mActivity,LinearLayoutManager.HORIZONTAL,false),stateVipListAdapter)
        stateVipListAdapter.setOnItemClickListener { _, _, i ->
            stateVipListAdapter.data.forEach { it.choose = false }
            stateVipListAdapter.data[i].choose = true
            listenPermission = if (stateVipListAdapter.data[i].state == -1) ""
            else stateVipListAdapter.data[i].state.toString()
            stateVipListAdapter.notifyDataSetChanged()
            getDatas(true)
        }
        // The permission bar is built here rather than fetched; its state codes are the values
        // compared against listenPermission.
        val stateListBeans = ArrayList<StateBean>()
        stateListBeans.add(StateBean(-1,"全部",false))
        stateListBeans.add(StateBean(0,"免费",false))
        stateListBeans.add(StateBean(1,"VIP",false))
        stateListBeans.add(StateBean(2,"SVIP",false))
        // Preselects the entry whose code text equals the incoming listenPermission, e.g. "1"
        // selects VIP; with no incoming value the first entry, 全部, is selected.
        stateListBeans.forEach {
            if (listenPermission.isNotEmpty()) {
                if (it.state.toString() == listenPermission) it.choose = true
            } else {
                stateListBeans[0].choose = true
            }
        }
        stateVipListAdapter.setList(stateListBeans)

        //剧列表
        mDatabind.rvList.init(LinearLayoutManager(mActivity), dramaVerticalAdapter)
        dramaVerticalAdapter.setOnItemClickListener { adapter, view, position ->
            startActivity(Intent(mActivity, DramaDetailActivity::class.java).putExtra("dramaId",dramaVerticalAdapter.data[position].dramaId))
        }
        // Tapping a hot-search item opens search prefilled with that entry's keyword.
        mDatabind.scSearch.setOnItemClickListener { position, view ->
            startActivity(Intent(mActivity,SearchActivity::class.java).putExtra("keyword",hotDatas[position].keyword))
        }
        // Pull-to-refresh requeries with the refresh flag set, while load-more requests the next
        // batch with it cleared.
        mDatabind.refresh.setOnRefreshListener {
            getDatas(true)
        }
        mDatabind.refresh.setOnLoadMoreListener {
            getDatas(false)
        }
    }

    /**
     * Only the class list and hot searches are requested here; the state list and drama list
     * follow from the class-list observer.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        requestHomeModel.getDramaClassList()
        requestHomeModel.queryHotSearchList()
    }

    /**
     * 创建liveData观察者
     */
    override fun createObserver() {
        //搜索上方热搜
        requestHomeModel.queryHotSearchListResult.observe(this) { resultState ->
            parseState(resultState, {
                hotDatas.clear()
                hotDatas = it
                mDatabind.scSearch.setData(hotDatas)
            }, {

            })
        }
        //剧类型 所有列表
        requestHomeModel.getDramaClassListResult.observe(this) {
            // Prepends a 全部 entry, then marks the entry whose classId equals the current filter
            // and remembers its index for scrolling.
            parseState(it, { list ->
                list.add(0, DramaClass(className = "全部", isChoose = false))
                var select = 0
                val listSize = list.size
                for (index in 0 until listSize) {
                    if (classId == list[index].classId) {
                        list[index].choose = true
                        select = index
                    }
                }
                // select stays 0 when nothing matched, so 全部 is chosen; e.g. a classId matching
                // the entry at index 3 selects it and scrolls the bar to 3.
                if (select <= 0) list[select].choose = true
                classListAdapter.setList(list)
                classListAdapter.notifyDataSetChanged()
                mDatabind.rvClass.scrollToPosition(select)
                // The state list is requested only after a successful class-list response, so the
                // state and drama lists load only after the class bar is filled.
                requestHomeModel.getDramaStateList()
            }, { errMessage ->

            })

        }
        //剧状态 所有列表
        requestHomeModel.getDramaStateListResult.observe(this) {
            parseState(it, { list ->
                list.add(0, StateBean(-1, "全部", true))
                stateListAdapter.setList(list)
                stateListAdapter.notifyDataSetChanged()
                getDatas(true)
            }, { errMessage ->

            })
        }
        //剧列表分页数据
        requestHomeModel.dramaAllListResult.observe(this) { resultState ->
            resultState.loadListData(dramaVerticalAdapter, mDatabind.refresh)
        }
    }

    /**
     * 获取列表
     */
    fun getDatas(reffresh: Boolean) {
        // Sends all three current filters; reffresh is true for filter changes and
        // pull-to-refresh, and false for load-more.
        requestHomeModel.dramaAllList(
            reffresh,
            classId = classId,
            listenPermission = listenPermission,
            state = state
        )
    }


    companion object{
        /**
         * These argument keys must match the ones read in initView.
         */
        fun newInstance(classId:String,listenPermission:String)=DramaClassificationFragment().apply {
            arguments=Bundle().apply {
                putString("classId",classId)
                putString("listenPermission",listenPermission)
            }
        }
    }

    override fun onClick(v: View?) {
        // Clicks reach this method through the binding's click variable set in initView; only the
        // search entry is handled, and it opens search with no keyword.
        when(v?.id){

            R.id.tv_search->{
                startActivity(Intent(mActivity,SearchActivity::class.java))
            }
        }
    }
}
