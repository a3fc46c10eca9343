/*
 * Shows a paged list of dramas under five tabs, each picking a different query, and opens the
 * detail screen when a row or one of three header slots is tapped. Data flows from initView, which
 * reads subjectId from the intent, through setTab, which styles the chosen tab and calls getDatas.
 * getDatas builds a query map for requestHomeModel, whose dramaMainBangDanListResult is observed
 * in createObserver. Tab clicks, pull-to-refresh and load-more all share subjectId and pageNum,
 * and every path that starts over sets pageNum back to 1 before requesting.
 */
package com.velvador.ui.drama

import android.os.Bundle
import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.velvador.R
import com.velvador.base.BaseActivity
import com.velvador.databinding.DramaBdMainLayoutBinding
import com.velvador.ext.init
import com.velvador.ext.loadListData
import com.velvador.ui.adapter.DramaVerticalStyleAdapter1
import com.velvador.viewmodel.request.RequestHomeModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class DramaMainBdListActivity : BaseActivity<BaseViewModel, DramaBdMainLayoutBinding>(),
    View.OnClickListener {

    /**
     * Tab key and query selector: "-1", "0", "1", "2" or "3". Any other value leaves the tab
     * styling untouched, and the request then carries only the paging fields.
     */
    var subjectId = ""

    /**
     * One adapter fills the list for both result streams observed in createObserver.
     */
    private val dramaVerticalAdapter: DramaVerticalStyleAdapter1 by lazy { DramaVerticalStyleAdapter1() }

    /**
     * These ids are set only from refresh results; if a refresh returns fewer than three items,
     * the missing slots hold "".
     */
    var oneId = ""
    var twoId = ""
    var threeId = ""

    /**
     * 请求仓库
     */
    private val requestHomeModel: RequestHomeModel by lazy { RequestHomeModel() }
    /**
     * Sent as pageSize on every getDatas request.
     */
    private var pageSize: Int = 20 //默认一页请求20条

    /**
     * Clicks arrive here because initView passes this activity to mDatabind.setClick. Each tab
     * sets subjectId, then resets pageNum to 1 so the new query starts from its first page, then
     * calls setTab, which restyles and reloads.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_tab1 -> {
                subjectId = "-1"
                pageNum = 1
                setTab()
            }
            R.id.tv_tab2 -> {
                subjectId = "0"
                pageNum = 1
                setTab()
            }
            R.id.tv_tab3 -> {
                subjectId = "1"
                pageNum = 1
                setTab()
            }
            R.id.tv_tab4 -> {
                subjectId = "2"
                pageNum = 1
                setTab()
            }
            R.id.tv_tab5 -> {
                subjectId = "3"
                pageNum = 1
                setTab()
            }
            // The three header slots open the detail screen with oneId, twoId or threeId, the first
            // three dramas of the last refresh.
            R.id.v_one -> {
                startActivity(
                    Intent(
                        this,
                        DramaDetailActivity::class.java
                    ).putExtra("dramaId", oneId)
                )
            }
            R.id.v_two -> {
                startActivity(
                    Intent(
                        this,
                        DramaDetailActivity::class.java
                    ).putExtra("dramaId", twoId)
                )
            }
            R.id.v_three -> {
                startActivity(
                    Intent(
                        this,
                        DramaDetailActivity::class.java
                    ).putExtra("dramaId", threeId)
                )
            }
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false).statusBarDarkFont(false).titleBar(mDatabind.toolbar).init()
        mDatabind.setClick(this)
        mDatabind.toolbar.setNavigationOnClickListener { finish() }
        // The !! throws if the launching intent has no "subjectId" string extra.
        subjectId = intent.getStringExtra("subjectId")!!
        mDatabind.rvList.init(LinearLayoutManager(this), dramaVerticalAdapter)
        // The clicked row's dramaId opens the detail screen.
        dramaVerticalAdapter.setOnItemClickListener { adapter, view, position ->
            startActivity(
                Intent(
                    this,
                    DramaDetailActivity::class.java
                ).putExtra(
                    "dramaId", dramaVerticalAdapter.data[position].dramaId
                )
            )
        }

        // Issues the first request with refresh=true; pageNum is still at its initial value of 1
        // here.
        setTab()
        // Pull-to-refresh must reset pageNum, because the observer has advanced it past every page
        // already loaded.
        mDatabind.refresh.setOnRefreshListener {
            pageNum = 1
            getDatas(true)
        }
        // Load-more reuses the current pageNum, which the observer has already moved to the next
        // unread page. For example, after the first load, pageNum is 2 and page 2 is requested.
        mDatabind.refresh.setOnLoadMoreListener { getDatas(false) }
    }

    private var currentSelect = 0
    private var mScrollY = 0

    /**
     * The next page to request. It is reset to 1 by tab clicks and pull-to-refresh, and increased
     * by one for each list result.
     */
    private var pageNum: Int = 1
    /**
     * Tab mapping: "-1"→tab1, "0"→tab2, "1"→tab3, "2"→tab4, "3"→tab5. The chosen tab gets
     * color_ff7297 and its indicator view; the others get color_101010 and GONE indicators. The
     * method ends with getDatas(true) for any subjectId and never resets pageNum itself, so
     * callers must do that first.
     */
    fun setTab() {
        when (subjectId) {
            "0" -> {
                mDatabind.tvTab1.setTextColor(ContextCompat.getColor(this, R.color.color_101010))
                mDatabind.tvTab2.setTextColor(ContextCompat.getColor(this, R.color.color_ff7297))
                mDatabind.tvTab3.setTextColor(ContextCompat.getColor(this, R.color.color_101010))
                mDatabind.tvTab4.setTextColor(ContextCompat.getColor(this, R.color.color_101010))
                mDatabind.tvTab5.setTextColor(ContextCompat.getColor(this, R.color.color_101010))
                mDatabind.vTab1.visibility = View.GONE
                mDatabind.vTab2.visibility = View.VISIBLE
                mDatabind.vTab3.visibility = View.GONE
                mDatabind.vTab4.visibility = View.GONE
                mDatabind.vTab5.visibility = View.GONE
            }
            "1" -> {
                mDatabind.tvTab1.setTextColor(ContextCompat.getColor(this, R.color.color_101010))
                mDatabind.tvTab2.setTextColor(ContextCompat.getColor(this, R.color.color_101010))
                mDatabind.tvTab3.setTextColor(ContextCompat.getColor(this, R.color.color_ff7297))
                mDatabind.tvTab4.setTextColor(ContextCompat.getColor(this, R.color.color_101010))
                mDatabind.tvTab5.setTextColor(ContextCompat.getColor(this, R.color.color_101010))
                mDatabind.vTab1.visibility = View.GONE
                mDatabind.vTab2.visibility = View.GONE
                mDatabind.vTab3.visibility = View.VISIBLE
                mDatabind.vTab4.visibility = View.GONE
                mDatabind.vTab5.visibility = View.GONE
            }
            "2" -> {
                mDatabind.tvTab1.setTextColor(ContextCompat.getColor(this, R.color.color_101010))
                mDatabind.tvTab2.setTextColor(ContextCompat.getColor(this, R.color.color_101010))
                mDatabind.tvTab3.setTextColor(ContextCompat.getColor(this, R.color.color_101010))
                mDatabind.tvTab4.setTextColor(ContextCompat.getColor(this, R.color.color_ff7297))
                mDatabind.tvTab5.setTextColor(ContextCompat.getColor(this, R.color.color_101010))
                mDatabind.vTab1.visibility = View.GONE
                mDatabind.vTab2.visibility = View.GONE
                mDatabind.vTab3.visibility = View.GONE
                mDatabind.vTab4.visibility = View.VISIBLE
                mDatabind.vTab5.visibility = View.GONE
            }
            "3" -> {
                mDatabind.tvTab1.setTextColor(ContextCompat.getColor(this, R.color.color_101010))
                mDatabind.tvTab2.setTextColor(ContextCompat.getColor(this, R.color.color_101010))
                mDatabind.tvTab3.setTextColor(ContextCompat.getColor(this, R.color.color_101010))
                mDatabind.tvTab4.setTextColor(ContextCompat.getColor(this, R.color.color_101010))
                mDatabind.tvTab5.setTextColor(ContextCompat.getColor(this, R.color.color_ff7297))
                mDatabind.vTab1.visibility = View.GONE
                mDatabind.vTab2.visibility = View.GONE
                mDatabind.vTab3.visibility = View.GONE
                mDatabind.vTab4.visibility = View.GONE
                mDatabind.vTab5.visibility = View.VISIBLE
            }
            "-1" -> {
                mDatabind.tvTab1.setTextColor(ContextCompat.getColor(this, R.color.color_ff7297))
                mDatabind.tvTab2.setTextColor(ContextCompat.getColor(this, R.color.color_101010))
                mDatabind.tvTab3.setTextColor(ContextCompat.getColor(this, R.color.color_101010))
                mDatabind.tvTab4.setTextColor(ContextCompat.getColor(this, R.color.color_101010))
                mDatabind.tvTab5.setTextColor(ContextCompat.getColor(this, R.color.color_101010))
                mDatabind.vTab1.visibility = View.VISIBLE
                mDatabind.vTab2.visibility = View.GONE
                mDatabind.vTab3.visibility = View.GONE
                mDatabind.vTab4.visibility = View.GONE
                mDatabind.vTab5.visibility = View.GONE
            }
        }
        getDatas(true)
    }

    /**
     * The map always has pageSize and pageNum, plus one key chosen by subjectId: either an
     * orderByColumn or, for "1", a subjectId filter. For example, subjectId "2" on page 3 sends
     * {pageSize=20, pageNum=3, orderByColumn=playNum}. The reffresh flag goes to the model with
     * the map; the observer reads isRefresh on the result.
     */
    fun getDatas(reffresh: Boolean) {
        val map = HashMap<String, String>()
        map["pageSize"] = pageSize.toString()
        map["pageNum"] = pageNum.toString()
        when (subjectId) {
            "0" -> {
                map["orderByColumn"] = "updateTime"
            }
            "1" -> {
                map["subjectId"] = "1"
            }
            "2" -> {
                map["orderByColumn"] = "playNum"
            }
            "3" -> {
                map["orderByColumn"] = "collectNum"
            }
            "-1" -> {
                map["orderByColumn"] = "sevendayPlayNum"
            }
        }
        requestHomeModel.dramaMainBangDanList(reffresh, map)
    }

    /*
    获取都播剧单
     */
    fun getDuBoData(reffresh: Boolean) {
        // The meaning of these positional arguments, including "" and "playNum", "2", 0 and false,
        // is set by dramaAllList. Its results come back through dramaAllListResult in
        // createObserver and fill the same adapter.
        requestHomeModel.dramaAllList(
            reffresh,
            "",
            null, null,
            null,
            null, null,
            "playNum",
            null,
            "2",
            null,
            null,
            0,
            false,
            null, null, null, null
        )
    }


    /**
     * Nothing to load here; the first request already starts from initView through setTab.
     */
    override fun initData() {
    }

    override fun createObserver() {
        requestHomeModel.dramaMainBangDanListResult.observe(this) {
            // Runs for every result, refresh or load-more, before the list is updated. For
            // example, a refresh of page 1 leaves pageNum at 2.
            pageNum++
            if (it.isRefresh) {
                // getOrNull keeps short lists from throwing. With two items, oneId and twoId get
                // their dramaIds and threeId becomes "".
                oneId = it.listData.getOrNull(0)?.dramaId ?: ""
                twoId = it.listData.getOrNull(1)?.dramaId ?: ""
                threeId = it.listData.getOrNull(2)?.dramaId ?: ""
            }
            it.loadListData(
                dramaVerticalAdapter,
                mDatabind.refresh
            )
        }
        // This stream neither advances pageNum nor updates the header ids; in the code shown, only
        // getDuBoData feeds it.
        requestHomeModel.dramaAllListResult.observe(this) {
            it.loadListData(
                dramaVerticalAdapter,
                mDatabind.refresh
            )
        }
    }

}
