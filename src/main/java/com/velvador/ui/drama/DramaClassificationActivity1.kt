/*
 * Shows a three-column grid of dramas filtered by class, state, listen permission and first
 * letter, with horizontal chip lists for each filter and a collapsible A–Z column. Each filter
 * list keeps exactly one chosen item by clearing every flag before setting the tapped one. Each
 * tap stores its value in a field and calls getDatas(true), which sends all four fields to
 * RequestHomeModel. On start, the class list loads first. Its result then asks for the state list,
 * and only that second result triggers the first drama request, so the grid waits for both.
 */
package com.velvador.ui.drama

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.velvador.R
import com.velvador.base.BaseActivity
import com.velvador.bean.DramaClass
import com.velvador.bean.HotSearchBean
import com.velvador.bean.LimitBean
import com.velvador.bean.StateBean
import com.velvador.databinding.ActivitySortLayoutBinding
import com.velvador.ext.init
import com.velvador.ext.loadListData
import com.velvador.ext.setNbOnItemClickListener
import com.velvador.ui.adapter.DramaClassListAdapter
import com.velvador.ui.adapter.DramaHorizontalAdapter
import com.velvador.ui.adapter.DramaStateAzListAdapter
import com.velvador.ui.adapter.DramaStateListAdapter
import com.velvador.ui.adapter.DramaStateVipListAdapter
import com.velvador.viewmodel.request.RequestHomeModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState

/**
 * Observes results from its own lazily created RequestHomeModel rather than the base view model,
 * and handles taps on the search icon and the v1/v2 views through onClick.
 */
class DramaClassificationActivity1 : BaseActivity<BaseViewModel, ActivitySortLayoutBinding>(),
    View.OnClickListener {
    private val dramaVerticalAdapter: DramaHorizontalAdapter by lazy { DramaHorizontalAdapter() }
    private val classListAdapter: DramaClassListAdapter by lazy { DramaClassListAdapter() }
    private val stateListAdapter: DramaStateListAdapter by lazy { DramaStateListAdapter() }
    private val stateVipListAdapter: DramaStateVipListAdapter by lazy { DramaStateVipListAdapter() }
    private val stateAzListAdapter: DramaStateAzListAdapter by lazy { DramaStateAzListAdapter() }
    private val requestHomeModel: RequestHomeModel by lazy { RequestHomeModel() }

    /**
     * These four fields are the current filter values; an empty string means no filter on that
     * field.
     */
    var classId = ""
    var state = ""
    var listenPermission = ""
    var firstLetter = ""

    var azDatas = ArrayList<LimitBean>()

    private var hotDatas = ArrayList<HotSearchBean>()

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false)
            .statusBarDarkFont(true)
            .titleBar(mDatabind.toolbar)
            .init()
        mDatabind.toolbar.setNavigationOnClickListener { finish() }
        mDatabind.click = this
        // Both extras must be present: the !! throws if the caller omitted either one.
        classId = intent.getStringExtra("classId")!!
        listenPermission = intent.getStringExtra("listenPermission")!!
        mDatabind.click = this
        mDatabind.rvClass.init(
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false),
            classListAdapter
        )
        // Moves the choice to the tapped class, stores its classId, and reloads the grid from the
        // start.
        classListAdapter.setOnItemClickListener { adapter, view, position ->
            for (dc in classListAdapter.data) {
                dc.isChoose = false
            }
            classListAdapter.data[position].isChoose = true
            classId = classListAdapter.data[position].classId
            classListAdapter.notifyDataSetChanged()

            // Scrolls the tapped class chip to the left edge of the row.
            getDatas(true)
            (mDatabind.rvClass.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, 0)
            (mDatabind.rvClass.layoutManager as LinearLayoutManager).stackFromEnd = false
        }

        mDatabind.rvState.init(
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false),
            stateListAdapter
        )
        stateListAdapter.setOnItemClickListener { adapter, view, position ->
            for (bean in stateListAdapter.data) {
                bean.isChoose = false
            }
            stateListAdapter.data[position].isChoose = true
            // The entry with state -1 is the prepended "all" item and clears the filter; for
            // example, tapping state 2 sets state to "2".
            state = if (stateListAdapter.data[position].state == -1) "" else stateListAdapter.data[position].state.toString()
            stateListAdapter.notifyDataSetChanged()
            getDatas(true)
        }
        mDatabind.rvState1.init(
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false),
            stateVipListAdapter
        )
        stateVipListAdapter.setOnItemClickListener { adapter, view, position ->
            for (bean in stateVipListAdapter.data) {
                bean.isChoose = false
            }
            stateVipListAdapter.data[position].isChoose = true
            // Uses the same -1 rule as the state row, but writes listenPermission, so this row
            // overrides the value that came in the intent.
            listenPermission =
                if (stateVipListAdapter.data[position].state == -1) "" else stateVipListAdapter.data.get(
                    position
                ).state.toString()
            stateVipListAdapter.notifyDataSetChanged()

            getDatas(true)
        }

        // Builds the fixed permission options -1, 0, 1 and 2 locally, since no request supplies
        // them.
        val list = ArrayList<StateBean>()
        list.add(StateBean(-1, "全部", false))
        list.add(StateBean(0, "免费", false))
        list.add(StateBean(1, "VIP", false))
        list.add(StateBean(2, "SVIP", false))
        // With a non-empty listenPermission, only the option whose number matches is chosen; for
        // example, "1" selects the second real option. If nothing matches, no option is chosen.
        // With an empty value, the first option (-1) is chosen.
        for (bean in list) {
            if (listenPermission.length > 0) {
                if (bean.state.toString() == listenPermission) {
                    bean.isChoose = true
                }
            } else {
                list[0].isChoose = true
            }
        }
        stateVipListAdapter.setList(list)

        mDatabind.rvList.init(GridLayoutManager(this, 3), dramaVerticalAdapter)
        // Opens the detail screen for the tapped drama, passing its dramaId.
        dramaVerticalAdapter.setOnItemClickListener { adapter, view, position ->
            startActivity(
                Intent(this, DramaDetailActivity::class.java).putExtra(
                    "dramaId",
                    dramaVerticalAdapter.data[position].dramaId
                )
            )
        }

        // 字母
        azDatas.add(LimitBean("A"))
        // Fills the A–Z column with one LimitBean per letter, in order.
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

        mDatabind.rvAz.init(LinearLayoutManager(this), stateAzListAdapter)
        // Tapping the chosen letter again unselects it and clears firstLetter. Tapping another
        // letter clears all flags and selects only that one. For example, tapping "C" twice sends
        // "C" and then "". The !! requires isChoose and name to be non-null.
        stateAzListAdapter.setNbOnItemClickListener { adapter, v, position ->
            if (stateAzListAdapter.data[position].isChoose!!) {
                stateAzListAdapter.data[position].isChoose = false
                firstLetter = ""
            } else {
                for (bean in stateAzListAdapter.data) {
                    bean.isChoose = false
                }
                stateAzListAdapter.data[position].isChoose = true
                firstLetter = stateAzListAdapter.data[position].name!!
            }

            stateAzListAdapter.notifyDataSetChanged()
            getDatas(true)
        }
        stateAzListAdapter.setList(azDatas)

        mDatabind.scSearch.setOnItemClickListener { position, view ->
            startActivity(
                Intent(this, SearchActivity::class.java).putExtra(
                    "keyword",
                    hotDatas[position].keyword
                )
            )
        }
        // Pull-to-refresh passes true and load-more passes false, so getDatas is the only path to
        // the list request.
        mDatabind.refresh.setOnRefreshListener { getDatas(true) }
        mDatabind.refresh.setOnLoadMoreListener { getDatas(false) }
        // Only the class list and hot searches load here; the drama list starts from the observer
        // chain in createObserver.
        requestHomeModel.getDramaClassList()
        requestHomeModel.queryHotSearchList()
    }

    /**
     * Sends the current filter fields with a fixed page size of 30. The flag passes straight
     * through to dramaAllList.
     */
    fun getDatas(reffresh: Boolean) {
        requestHomeModel.dramaAllList(
            reffresh,
            classId = classId,
            state = state,
            listenPermission = listenPermission,
            firstLetter = firstLetter,
            pageSize = 30
        )
    }

    override fun createObserver() {
        requestHomeModel.queryHotSearchListResult.observe(this) {
            // On success, replaces hotDatas with the new list and hands it to the search bar; a
            // failure is ignored.
            parseState(it, { it ->
                hotDatas.clear()
                hotDatas = it
                mDatabind.scSearch.setData(hotDatas)
            }, {
            })

        }
        requestHomeModel.getDramaClassListResult.observe(this) {
            parseState(it, { it ->
                it.add(0, DramaClass("", "全部", 0.0, false))
                var tag = false
                var position = 0
                // Chooses the class whose classId equals the incoming one and remembers its index
                // for scrolling. If several match, the last one wins. If none match, index 0 is
                // chosen and the scroll stays at 0.
                for (i in 0 until it.size) {
                    if (classId == it.get(i).classId) {
                        it.get(i).isChoose = true
                        tag = true
                        position = i
                    }
                }
                if (!tag) {
                    it.get(0).isChoose = true
                }
                classListAdapter.setList(it)
                classListAdapter.notifyDataSetChanged()
                mDatabind.rvClass.scrollToPosition(position)
                // Requests the state list only after the class list arrives, which keeps the
                // startup order fixed.
                requestHomeModel.getDramaStateList()
            }, {
            })
        }
        requestHomeModel.getDramaStateListResult.observe(this) {
            parseState(it, { it ->
                it.add(0, StateBean(-1, "全部", true))
                stateListAdapter.setList(it)
                stateListAdapter.notifyDataSetChanged()
                // Makes the first drama request once both filter rows are filled.
                getDatas(true)
            }, {
            })
        }
        requestHomeModel.dramaAllListResult.observe(this) {
            // Passes each list result, with the adapter and refresh layout, to loadListData.
            loadListData(it, dramaVerticalAdapter, mDatabind.refresh)
        }
    }

    override fun initData() {

    }

    override fun onClick(p0: View?) {
        when (p0?.id) {
            R.id.iv_search -> startActivity(Intent(this, SearchActivity::class.java))
            R.id.v1, R.id.v2 -> {
                // v1 and v2 both toggle the A–Z column. The arrow icon is swapped to match:
                // ic_arrow_up when the column hides and ic_arrow_down when it shows.
                if (mDatabind.rvAz.isShown) {
                    mDatabind.rvAz.visibility = View.GONE
                    mDatabind.ivArrow.setImageResource(R.drawable.ic_arrow_up)
                } else {
                    mDatabind.rvAz.visibility = View.VISIBLE
                    mDatabind.ivArrow.setImageResource(R.drawable.ic_arrow_down)
                }
            }
        }
    }
}
