/*
 * Drives a browse screen whose tabs come from the v2HomeNav response, with positions 0, 1 and 2
 * handled as drama, novel and comic per the code's own notes. Each tab swaps the adapters behind
 * the shared rvClass filter list and the rvList result grid. On tab 0, the label chips, the state
 * row and the fixed 免费/VIP/SVIP row build the labelIds, state and listenPermission strings that
 * getDatas sends to dramaAllList. On tabs 1 and 2, a category grid sets categoryId and the list is
 * fetched by category. Pull-to-refresh and load-more both run getDatas, which resets or advances
 * pageNum and sets isRefresh; the book and comic observers read that flag to replace or append
 * rows.
 */
package com.velvador.ui.drama

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.utils.DensityUtil
import com.velvador.R
import com.velvador.base.BaseActivity
import com.velvador.bean.StateBean
import com.velvador.block.base.utils.UnitUtils
import com.velvador.block.comic.adapter.ComicCategoryAdapter
import com.velvador.block.comic.adapter.ComicListByCategoryAdapter
import com.velvador.block.comic.bean.ComicCategoryRowsBean
import com.velvador.block.comic.bean.ComicDetailBean
import com.velvador.block.comic.model.ComicHomeRequest
import com.velvador.block.comic.ui.activity.ComicDetailsActivity
import com.velvador.block.novel.adapter.BookCategoryAdapter
import com.velvador.block.novel.adapter.BookListByCategoryAdapter
import com.velvador.block.novel.baen.BookCategoryRowsBean
import com.velvador.block.novel.baen.BookDetailBean
import com.velvador.block.novel.model.NovelHomeRequest
import com.velvador.block.novel.ui.activity.NovelDetailsActivity
import com.velvador.databinding.ClassificationIndexLayoutBinding
import com.velvador.ext.init
import com.velvador.ext.loadListData
import com.velvador.ext.setNbOnItemClickListener
import com.velvador.ui.adapter.DramaHorizontalAdapter
import com.velvador.ui.adapter.DramaStateListAdapter
import com.velvador.ui.adapter.DramaStateVipListAdapter
import com.velvador.ui.adapter.SortFragmentTopAdapter
import com.velvador.viewmodel.request.RequestHomeModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState

/**
 * 首页，分类
 */
class ClassificationIndexActivity : BaseActivity<BaseViewModel, ClassificationIndexLayoutBinding>(),
    View.OnClickListener, TabLayout.OnTabSelectedListener {

    /**
     * Full category rows from the last book category response, kept so the expand toggle can show
     * every row after the adapter was trimmed to the first 9.
     */
    private var bookCategoryList: ArrayList<BookCategoryRowsBean>? = null
    /**
     * Full comic category rows, kept for the same expand and collapse switching as
     * bookCategoryList.
     */
    private var comicCategoryList: ArrayList<ComicCategoryRowsBean>? = null

    private val dramaVerticalAdapter by lazy { DramaHorizontalAdapter() }

    private val sortFragmentTopAdapter by lazy { SortFragmentTopAdapter() }

    private val stateListAdapter by lazy { DramaStateListAdapter() }

    private val stateVipListAdapter by lazy { DramaStateVipListAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false).statusBarDarkFont(true)
            .titleBar(mDatabind.toolbar)
            .init()
        // Hands clicks wired in the binding's layout to onClick, which handles tv_tag, tv_zifei
        // and rv_expand.
        mDatabind.click = this
        mDatabind.toolbar.setNavigationOnClickListener { finish() }

        mDatabind.rvClass.init(LinearLayoutManager(this), sortFragmentTopAdapter)
        mDatabind.rvState.init(
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false),
            stateListAdapter
        )
        // Rebuilds labelIds from scratch as a comma-joined string of the chosen label values, then
        // reloads page 1. Example: a callback with 3 and 7 first sets labelIds to "3", then to
        // "3,7"; an empty callback leaves "".
        sortFragmentTopAdapter.sortCallBack = {
            labelIds = ""
            it.onEach { num ->
                var nums = num
                if (labelIds != "") {
                    nums = (labelIds + "," + num)
                }
                labelIds = nums
            }
            getDatas(true)
        }
        stateListAdapter.setOnItemClickListener { _, _, position ->
            val bean = stateListAdapter.data[position]
            // Toggles the tapped item, then the loop clears every item whose state differs, so at
            // most one state value stays chosen. notTab records whether any item is still chosen.
            bean.isChoose = !bean.isChoose
            var notTab = false
            stateListAdapter.data.forEach {
                if (it.state == bean.state) {
                    it.isChoose = bean.isChoose
                } else {
                    it.isChoose = false
                }
                if (it.isChoose) {
                    notTab = true
                }
            }

            // The tvTag chip is drawn highlighted only when no state item is chosen, so it acts as
            // the "none chosen" marker for this row.
            if (notTab) {
                mDatabind.tvTag.setSolid(resources.getColor(R.color.color_transparent))
                mDatabind.tvTag.setTextColor(resources.getColor(R.color.color_5c5c5c))
            } else {
                mDatabind.tvTag.setSolid(resources.getColor(R.color.color_9CC569))
                mDatabind.tvTag.setTextColor(resources.getColor(R.color.white))
            }
            // A chosen item with state 2 gives state "2"; tapping it again unchooses it and gives
            // "".
            state = if (bean.isChoose) bean.state.toString() else ""
            stateListAdapter.notifyDataSetChanged()
            getDatas(true)
        }

        // Three-column grid with 8dp spacing; onTabSelected rebuilds the same decoration when
        // returning to tab 0.
        mDatabind.rvList.init(GridLayoutManager(this, 3), dramaVerticalAdapter)
        mDatabind.rvList.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                DensityUtil.dip2px(this, 8f),
                false
            )
        )
        dramaVerticalAdapter.setOnItemClickListener { _, _, position ->
            startActivity(
                Intent(
                    this,
                    DramaDetailActivity::class.java
                ).putExtra("dramaId", dramaVerticalAdapter.data[position].dramaId.toString())
            )

        }
        mDatabind.rvState1.init(
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false),
            stateVipListAdapter
        )
        // Same single-choice toggle as the state row, but it drives tvZifei and listenPermission.
        stateVipListAdapter.setOnItemClickListener { _, _, position ->
            val bean = stateVipListAdapter.data[position]
            bean.isChoose = !bean.isChoose
            var notTab = false
            stateVipListAdapter.data.forEach {
                if (it.state == bean.state) {
                    it.isChoose = bean.isChoose
                } else {
                    it.isChoose = false
                }
                if (it.isChoose) {
                    notTab = true
                }
            }

            if (notTab) {
                mDatabind.tvZifei.setSolid(resources.getColor(R.color.color_transparent))
                mDatabind.tvZifei.setTextColor(resources.getColor(R.color.color_5c5c5c))
            } else {
                mDatabind.tvZifei.setSolid(resources.getColor(R.color.color_9CC569))
                mDatabind.tvZifei.setTextColor(resources.getColor(R.color.white))
            }
            listenPermission = if (bean.isChoose) bean.state.toString() else ""
            stateVipListAdapter.notifyDataSetChanged()
            getDatas(true)
        }
        // The paid-access row is built locally rather than fetched; the first StateBean argument
        // (0, 1 or 2) becomes listenPermission when that item is chosen.
        val list = ArrayList<StateBean>()
        list.add(StateBean(0, "免费", false))
        list.add(StateBean(1, "VIP", false))
        list.add(StateBean(2, "SVIP", false))
        stateVipListAdapter.setList(list)

        // Both gestures go through getDatas: refresh restarts at page 1, load-more asks for the
        // next page.
        mDatabind.refresh.setOnRefreshListener {
            getDatas(true)
        }
        mDatabind.refresh.setOnLoadMoreListener {
            getDatas(false)
        }

        mDatabind.rvTab.addOnTabSelectedListener(this@ClassificationIndexActivity)

        // Single-select on the book category grid: clears every isSelected flag, marks the tapped
        // row, resets paging and empties the list before fetching that category. isRefresh is not
        // set here, so the observer fills the emptied adapter through its adapterCount == 0
        // branch.
        bookCategoryAdapter.setNbOnItemClickListener { adapter, _, i ->
            val bean = adapter.data[i] as BookCategoryRowsBean
            adapter.data.forEach {
                (it as BookCategoryRowsBean).isSelected = false
            }
            bean.isSelected = true
            adapter.notifyDataSetChanged()

            categoryId = bean.categoryId.toString()
            pageNum = 1
            mDatabind.rvList.removeAllViews()
            bookListByCategoryAdapter.data.clear()
            bookListByCategoryAdapter.notifyDataSetChanged()
            novelHomeRequest.getV2HomeBookBookListByCategory(categoryId)
        }
        bookListByCategoryAdapter.setNbOnItemClickListener { adapter, _, i ->
            val bean = adapter.data[i] as BookDetailBean
            startActivity(
                Intent(
                    this,
                    NovelDetailsActivity::class.java
                ).putExtra("bookId", bean.bookId.toString())
            )
        }

        // Comic counterpart of the book category click, with the same single-select, page reset
        // and list clearing before the fetch.
        comicCategoryAdapter.setNbOnItemClickListener { adapter, _, i ->
            val bean = adapter.data[i] as ComicCategoryRowsBean
            adapter.data.forEach {
                (it as ComicCategoryRowsBean).isSelected = false
            }
            bean.isSelected = true
            adapter.notifyDataSetChanged()
            categoryId = bean.categoryId.toString()
            pageNum = 1
            mDatabind.rvList.removeAllViews()
            comicListByCategoryAdapter.data.clear()
            comicListByCategoryAdapter.notifyDataSetChanged()
            comicHomeRequest.getV2HomeComicComicListByCategory(categoryId)
        }
        comicListByCategoryAdapter.setNbOnItemClickListener { adapter, _, i ->
            val bean = adapter.data[i] as ComicDetailBean
            startActivity(
                Intent(
                    this,
                    ComicDetailsActivity::class.java
                ).putExtra("comicId", bean.comicId.toString())
            )
        }

        // The tag holds the expanded flag that onClick casts to Boolean; it must be set before the
        // first click, or the cast fails.
        mDatabind.rvExpand.tag = false
        mDatabind.rvExpand.setOnClickListener(this)

        // Each of these results calls getDatas(true) in createObserver, so the drama list is
        // requested once per result that succeeds.
        requestHomeModel.getLabelClassList()
        requestHomeModel.getDramaStateList()
    }

    /**
     * Filter strings for dramaAllList; each is empty when nothing is chosen in its row.
     */
    private var labelIds = ""
    private var state = ""
    private var listenPermission = ""

    /**
     * 获取数据
     */
    fun getDatas(isrefresh: Boolean) {
        // Stores the mode so the book and comic observers know whether to drop the current rows.
        this.isRefresh = isrefresh
        // The refresh indicator is closed as soon as the request is made, not when its result
        // arrives.
        mDatabind.refresh.finishRefresh()
        if (isrefresh) {
            pageNum = 1
        } else {
            pageNum++
        }
        // currentPosition is the selected tab index, set in onTabSelected.
        when (currentPosition) {
            0 -> {
                // 0短剧 1小说 2漫画
                requestHomeModel.dramaAllList(
                    isrefresh, null, null, null, state, null, null, "", null,
                    listenPermission, "", "", 30, false, labelIds, null, null, null
                )
            }

            1 -> {
                // 0短剧 1小说 2漫画
                if (isrefresh) {
                    // A refresh call leaves the page argument at its default, while load-more
                    // passes the advanced pageNum.
                    novelHomeRequest.getV2HomeBookBookListByCategory(categoryId)
                } else {
                    novelHomeRequest.getV2HomeBookBookListByCategory(categoryId, pageNum = pageNum)
                }
            }

            2 -> {
                // 0短剧 1小说 2漫画
                if (isrefresh) {
                    comicHomeRequest.getV2HomeComicComicListByCategory(categoryId)
                } else {
                    comicHomeRequest.getV2HomeComicComicListByCategory(categoryId, pageNum)
                }
            }
        }
    }


    /**
     * Resets paging for the new tab, passes rvClass to UnitUtils.outer with four 0s on tab 0 and
     * 8, 8, 8, 0 on tabs 1 and 2, and shows the two state rows only on tab 0.
     */
    private fun switchTab(tab: Int) {
        pageNum = 1
        if (tab == 0) {
            UnitUtils.outer(
                this@ClassificationIndexActivity,
                mDatabind.rvClass,
                0,
                0,
                0,
                0
            )
            mDatabind.tvStateColumn1.visibility = View.VISIBLE
            mDatabind.tvStateColumn2.visibility = View.VISIBLE
        }
        if (tab == 1) {
            UnitUtils.outer(
                this@ClassificationIndexActivity,
                mDatabind.rvClass,
                8,
                8,
                8,
                0
            )
            mDatabind.tvStateColumn1.visibility = View.GONE
            mDatabind.tvStateColumn2.visibility = View.GONE
        }
        if (tab == 2) {
            UnitUtils.outer(
                this@ClassificationIndexActivity,
                mDatabind.rvClass,
                8,
                8,
                8,
                0
            )
            mDatabind.tvStateColumn1.visibility = View.GONE
            mDatabind.tvStateColumn2.visibility = View.GONE
        }
    }

    /**
     * Each request holder is created on first use and exposes the LiveData results observed in
     * createObserver.
     */
    private val requestHomeModel by lazy { RequestHomeModel() }

    private val novelHomeRequest by lazy { NovelHomeRequest() }
    private val comicHomeRequest by lazy { ComicHomeRequest() }

    override fun createObserver() {
        // A successful label list fills the chip row and reloads the drama list from page 1.
        requestHomeModel.getLabelClassListResult.observe(this, {
            parseState(it, {
                sortFragmentTopAdapter.setList(it)
                getDatas(true)
            })
        })
        requestHomeModel.getDramaStateListResult.observe(this, {
            parseState(it, {
                stateListAdapter.setList(it)
                getDatas(true)
            }, {})
        })

        // loadListData receives the drama adapter and the refresh layout, so paging of the drama
        // list is handled there rather than by the isRefresh logic below.
        requestHomeModel.dramaAllListResult.observe(
            this,
            Observer { resultState ->
                resultState.loadListData(
                    dramaVerticalAdapter,
                    mDatabind.refresh
                )
            }
        )

        // Adds one tab per nav entry, labelled with dictLabel, and registers this activity for tab
        // selection after the tabs exist.
        novelHomeRequest.v2HomeNav.observe(this, Observer {
            parseState(it, {
                if (it.size > 0) {
                    it.onEach { nav ->
                        mDatabind.rvTab.addTab(mDatabind.rvTab.newTab().setText(nav.dictLabel))
                    }
                    mDatabind.rvTab.addOnTabSelectedListener(this)
                }
            }, {})
        })
        // Issued after the observer above is attached, so the response is not missed.
        novelHomeRequest.getV2HomeNav()

        // rows must be non-null, or the !! throws. The first category is preselected, only the
        // first 9 rows are shown until the list is expanded, and that first category's books are
        // requested right away.
        novelHomeRequest.v2HomeBookCategory.observe(this, Observer {
            parseState(it, {
                val rows = it.rows
                if (rows?.size!! > 0) {
                    bookCategoryList = rows
                    // Setting the flag on the bean before subList means the trimmed view and
                    // bookCategoryList share the same selected object.
                    rows[0].isSelected = true
                    if (rows.size > 9) {
                        bookCategoryAdapter.setList(rows.subList(0, 9))
                    } else {
                        bookCategoryAdapter.setList(rows)
                    }
                    categoryId = rows[0].categoryId.toString()
                    novelHomeRequest.getV2HomeBookBookListByCategory(categoryId)
                }
            }, {})
        })

        novelHomeRequest.v2HomeBookBookListByCategory.observe(this, Observer {
            parseState(it, {
                // Ends the load-more state on every successful response, including one with no
                // rows.
                mDatabind.refresh.finishLoadMore(500)
                val rows = it.rows
                // An empty page changes nothing, so the list keeps its current rows.
                if (rows?.size!! > 0) {
                    // On a refresh the old rows are dropped and the flag is cleared, so later
                    // pages of the same session append instead.
                    if (isRefresh) {
                        mDatabind.rvList.removeAllViews()
                        bookListByCategoryAdapter.data.clear()
                        isRefresh = false
                    }
                    val adapterCount = bookListByCategoryAdapter.data.size
                    // An empty adapter takes the page as a whole new list; otherwise rows are
                    // appended only while the reported total exceeds what is shown. Example: 20
                    // shown, total 45, 20 new rows: they are inserted at positions 20 to 39. With
                    // 45 shown and total 45, the page is ignored.
                    if (adapterCount == 0) {
                        bookListByCategoryAdapter.setList(rows)
                    } else {
                        if ((it.total!! > adapterCount)) {
                            bookListByCategoryAdapter.data.addAll(rows)
                            bookListByCategoryAdapter.notifyItemRangeInserted(
                                adapterCount,
                                rows.size
                            )
                        }
                    }
                }
            }, {
                // On failure, load-more is closed as failed and pageNum steps back, so the next
                // load-more asks again for the same page. Example: page 3 fails, pageNum becomes
                // 2, and the next getDatas(false) raises it to 3.
                mDatabind.refresh.finishLoadMore(false)
                if (pageNum > 1) pageNum -= 1
            })
        })

        // Comic counterpart of the book category observer: preselects the first row, shows up to 9
        // rows and loads that category.
        comicHomeRequest.v2HomeComicCategory.observe(this, Observer {
            parseState(it, {
                val rows = it.rows
                if (rows?.size!! > 0) {
                    comicCategoryList = rows
                    rows[0].isSelected = true
                    if (rows.size > 9) {
                        comicCategoryAdapter.setList(rows.subList(0, 9))
                    } else {
                        comicCategoryAdapter.setList(rows)
                    }
                    categoryId = rows[0].categoryId.toString()
                    comicHomeRequest.getV2HomeComicComicListByCategory(categoryId)
                }
            }, {})
        })

        // Same replace-or-append rules as the book list observer, applied to
        // comicListByCategoryAdapter.
        comicHomeRequest.v2HomeComicComicListByCategory.observe(this, Observer {
            parseState(it, {
                mDatabind.refresh.finishLoadMore(500)
                val rows = it.rows
                if (rows?.size!! > 0) {
                    if (isRefresh) {
                        mDatabind.rvList.removeAllViews()
                        comicListByCategoryAdapter.data.clear()
                        isRefresh = false
                    }
                    val adapterCount = comicListByCategoryAdapter.data.size
                    if (adapterCount == 0) {
                        comicListByCategoryAdapter.setList(rows)
                    } else {
                        if ((it.total!! > adapterCount)) {
                            comicListByCategoryAdapter.data.addAll(rows)
                            comicListByCategoryAdapter.notifyItemRangeInserted(
                                adapterCount,
                                rows.size
                            )
                        }
                    }
                }
            }, {
                // Failure path mirrors the book list: load-more is closed as failed and the page
                // number is rolled back.
                mDatabind.refresh.finishLoadMore(false)
                if (pageNum > 1) pageNum -= 1
            })
        })


    }

    // 0短剧 1小说 2漫画
    private var currentPosition = 0

    override fun initData() {
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    /**
     * tab must be non-null, or the !! throws. Each branch empties its adapters, rebinds both
     * RecyclerViews with new layout managers and requests fresh filter data, whose observers then
     * fill the lists.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        currentPosition = tab!!.position
        switchTab(currentPosition)
        when (currentPosition) {
            0 -> {
                // 0短剧 1小说 2漫画
                sortFragmentTopAdapter.data.clear()
                dramaVerticalAdapter.data.clear()
                // Only state and labelIds are reset here; listenPermission keeps its last value
                // across tab switches.
                state = ""
                labelIds = ""
                mDatabind.rvClass.init(LinearLayoutManager(this), sortFragmentTopAdapter)
                mDatabind.rvList.init(GridLayoutManager(this, 3), dramaVerticalAdapter)
                // Without this loop, every return to tab 0 would stack one more 8dp spacing
                // decoration on rvList.
                while (mDatabind.rvList.itemDecorationCount > 0) mDatabind.rvList.removeItemDecorationAt(0)
                mDatabind.rvList.addItemDecoration(
                    GridSpacingItemDecoration(
                        3,
                        DensityUtil.dip2px(this, 8f),
                        false
                    )
                )
                // The two results each trigger getDatas(true) once the chip and state rows are
                // filled.
                requestHomeModel.getLabelClassList()
                requestHomeModel.getDramaStateList()
            }

            1 -> {
                bookCategoryAdapter.data.clear()
                bookListByCategoryAdapter.data.clear()
                // Book categories use a three-column grid in rvClass, unlike the single-column
                // drama label list.
                mDatabind.rvClass.init(GridLayoutManager(this, 3), bookCategoryAdapter)
                mDatabind.rvList.init(
                    GridLayoutManager(this, 3),
                    bookListByCategoryAdapter
                )
                // Each time this tab is chosen, the spacing decorations already on rvList are
                // replaced.
                while (mDatabind.rvList.itemDecorationCount > 0) mDatabind.rvList.removeItemDecorationAt(0)
                mDatabind.rvList.addItemDecoration(
                    GridSpacingItemDecoration(
                        3,
                        DensityUtil.dip2px(this, 1f),
                        false
                    )
                )
                // The category response preselects its first row and requests that category's
                // books.
                novelHomeRequest.getV2HomeBookCategory()
            }

            2 -> {
                // 0短剧 1小说 2漫画
                comicCategoryAdapter.data.clear()
                comicListByCategoryAdapter.data.clear()
                // Comic categories reuse the same three-column grid layout as the book tab.
                mDatabind.rvClass.init(GridLayoutManager(this, 3), comicCategoryAdapter)
                mDatabind.rvList.init(
                    GridLayoutManager(this, 3),
                    comicListByCategoryAdapter
                )
                // Each time this tab is chosen, the spacing decorations already on rvList are
                // replaced.
                while (mDatabind.rvList.itemDecorationCount > 0) mDatabind.rvList.removeItemDecorationAt(0)
                mDatabind.rvList.addItemDecoration(
                    GridSpacingItemDecoration(
                        3,
                        DensityUtil.dip2px(this, 1f),
                        false
                    )
                )
                // The category response preselects its first row and requests that category's
                // comics.
                comicHomeRequest.getV2HomeComicCategory()
            }
        }
    }

    /**
     * Page counter for the book and comic requests: reset by refreshes, tab switches and category
     * taps, raised by load-more and rolled back on failure.
     */
    private var pageNum = 1
    /**
     * Set by getDatas and cleared by the book and comic list observers after they drop the old
     * rows.
     */
    private var isRefresh = false
    private val bookCategoryAdapter by lazy { BookCategoryAdapter() }

    private val bookListByCategoryAdapter by lazy { BookListByCategoryAdapter() }
    private val comicCategoryAdapter by lazy { ComicCategoryAdapter() }

    private val comicListByCategoryAdapter by lazy { ComicListByCategoryAdapter() }

    /**
     * Category sent with book and comic list requests; set from the first category row and from
     * category taps.
     */
    private var categoryId = ""
    override fun onClick(v: View) {
        when (v.id) {
            // Clears every state choice and highlights tvTag, the same outcome as unchoosing the
            // last state item, then reloads from page 1.
            R.id.tv_tag -> {
                stateListAdapter.data.forEach { stateList ->
                    stateList.isChoose = false
                }
                mDatabind.tvTag.setSolid(resources.getColor(R.color.color_9CC569))
                mDatabind.tvTag.setTextColor(resources.getColor(R.color.white))
                state = ""
                stateListAdapter.notifyDataSetChanged()
                getDatas(true)
            }

            // Clears the paid-access choice and highlights tvZifei, then reloads from page 1.
            R.id.tv_zifei -> {
                stateVipListAdapter.data.forEach { stateList ->
                    stateList.isChoose = false
                }
                mDatabind.tvZifei.setSolid(resources.getColor(R.color.color_9CC569))
                mDatabind.tvZifei.setTextColor(resources.getColor(R.color.white))
                listenPermission = ""

                stateVipListAdapter.notifyDataSetChanged()
                getDatas(true)
            }

            R.id.rv_expand -> {
                // The tag starts as false from initView and flips after each click, so it tracks
                // whether the full category list is shown.
                val isExpand = v.tag as Boolean
                if (!isExpand) {
                    // 展开
                    mDatabind.rvExpandText.text = "收起"
                    mDatabind.rvExpandIcon.setRotation(180f)
                    if (currentPosition == 1) {
                        // Expanding shows the full stored list for the current tab; on tab 0 only
                        // the label text and icon change.
                        bookCategoryAdapter.setList(bookCategoryList)
                    }
                    if (currentPosition == 2) {
                        comicCategoryAdapter.setList(comicCategoryList)
                    }
                } else {
                    // 收起
                    mDatabind.rvExpandText.text = "展开"
                    mDatabind.rvExpandIcon.setRotation(360f)
                    // Collapsing trims back to the first 9 rows, or the whole list when it has 9
                    // or fewer; nothing is set while no category response has been stored.
                    if (currentPosition == 1) {
                        if (bookCategoryList != null) {
                            if (bookCategoryList?.size!! > 9) {
                                bookCategoryAdapter.setList(bookCategoryList?.subList(0, 9))
                            } else {
                                bookCategoryAdapter.setList(bookCategoryList)
                            }
                        }
                    }
                    if (currentPosition == 2) {
                        if (comicCategoryList != null) {
                            if (comicCategoryList?.size!! > 9) {
                                comicCategoryAdapter.setList(comicCategoryList?.subList(0, 9))
                            } else {
                                comicCategoryAdapter.setList(comicCategoryList)
                            }
                        }
                    }
                }
                // Stored only after the list is updated, so the next click takes the opposite
                // branch.
                v.tag = !isExpand
            }

        }
    }
}
