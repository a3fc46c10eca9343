/*
 * Lets the user browse three kinds of content from one screen, with a tab strip choosing between
 * audio dramas, novels and comics. Dramas are filtered by labels, a state chip and a permission
 * chip. Novels and comics are filtered by category. initView wires the adapters and click handlers
 * and asks for the drama label and state lists. createObserver subscribes to every request result,
 * and most successful results end in getDatas, which asks the model for the selected tab.
 * onTabSelected swaps the adapters and layout managers on the shared rvClass and rvList views, so
 * currentPosition, categoryId, pageNum and isRefresh are shared by all three tabs.
 */
package com.velvador.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.utils.DensityUtil
import com.velvador.R
import com.velvador.base.BaseFragment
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
import com.velvador.databinding.ClassificationFragmentLayoutBinding
import com.velvador.ext.init
import com.velvador.ext.loadListData
import com.velvador.ext.setNbOnItemClickListener
import com.velvador.ui.adapter.DramaHorizontalAdapter
import com.velvador.ui.adapter.DramaStateListAdapter
import com.velvador.ui.adapter.DramaStateVipListAdapter
import com.velvador.ui.adapter.SortFragmentTopAdapter
import com.velvador.ui.drama.DramaDetailActivity
import com.velvador.ui.drama.SearchActivity
import com.velvador.viewmodel.request.RequestHomeModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState

class ClassificationFragment : BaseFragment<BaseViewModel,ClassificationFragmentLayoutBinding>(), View.OnClickListener,
    TabLayout.OnTabSelectedListener {
    /**
     * Index of the selected tab: 0 is dramas, 1 is novels and 2 is comics, as the when branches in
     * getDatas and onTabSelected read it. Any other value makes getDatas request nothing.
     */
    private var currentPosition = 0
    private val dramaVerticalAdapter by lazy { DramaHorizontalAdapter() }
    private val sortFragmentTopAdapter by lazy { SortFragmentTopAdapter() }
    private val stateListAdapter by lazy { DramaStateListAdapter() }
    private val stateVipListAdapter by lazy { DramaStateVipListAdapter() }
    private val requestHomeModel: RequestHomeModel by lazy { RequestHomeModel() }
    private val novelHomeRequest by lazy { NovelHomeRequest() }//获取小说首页模型
    private val comicHomeRequest by lazy { ComicHomeRequest() }//获取漫画首页模型
    private val bookCategoryAdapter by lazy { BookCategoryAdapter() }//小说分类適配器
    /**
     * Holds every category row, while bookCategoryAdapter may show only the first 9. The expand
     * toggle in onClick uses this list to switch between the full and the cut list.
     */
    private var bookCategoryList: ArrayList<BookCategoryRowsBean>? = null//保存小說分類數據
    private val bookListByCategoryAdapter by lazy { BookListByCategoryAdapter() }
    /**
     * The comic counterpart of bookCategoryList, also read by the expand toggle.
     */
    private var comicCategoryList: ArrayList<ComicCategoryRowsBean>? = null//保存漫畫分類數據
    private val comicCategoryAdapter by lazy { ComicCategoryAdapter() }
    private val comicListByCategoryAdapter by lazy { ComicListByCategoryAdapter() }
    /**
     * Comma-joined label ids built by sortCallBack. It is reset to "" when the drama tab is
     * selected.
     */
    private var labelIds: String = ""
    /**
     * State value of the chosen chip in rvState as a string, or "" when no chip is chosen. It is
     * sent to dramaAllList.
     */
    private var state = ""
    /**
     * State value of the chosen chip in rvState1 (0, 1 or 2), or "" when none is chosen.
     */
    private var listenPermission = ""
    /**
     * Set by getDatas. The novel and comic list observers read it to drop old rows before adding a
     * first page, then clear it so later pages append.
     */
    private var isRefresh: Boolean = false
    /**
     * Shared by the novel and comic tabs. It is overwritten when a category list arrives or a
     * category is tapped.
     */
    private var categoryId: String = ""
    private var pageNum: Int = 1
    override fun initView(savedInstanceState: Bundle?) {
        // Makes ImmersionBar adjust the toolbar for the status bar.
        ImmersionBar.with(this, false).titleBar(mDatabind.toolbar).init()
        mDatabind.backTop.setOnClickListener {
            mDatabind.scrollView.smoothScrollTo(0, 0)
        }
        // Binds the layout's click variable so that search, tv_tag and tv_zifei clicks reach
        // onClick. rv_expand gets its listener separately further down.
        mDatabind.click = this
        //分类列表
        mDatabind.rvClass.init(LinearLayoutManager(mActivity), sortFragmentTopAdapter)
        //剧集状态
        mDatabind.rvState.init(
            LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false),
            stateListAdapter
        )
        // Receives the selected label ids and joins them with commas, e.g. ids 3 then 7 give "3,7"
        // and no ids give "". It then reloads the first drama page.
        sortFragmentTopAdapter.sortCallBack = {
            labelIds = ""
            for (s in it) {
                labelIds += if (labelIds == "") {
                    s
                } else {
                    ",$s"
                }
            }
            getDatas(true)
        }
        // Single-choice toggle for the state chips. Tapping flips the tapped chip, chips sharing
        // its state copy the new value and all others are cleared. Example: chip 1 chosen, tap
        // chip 2, so chip 2 becomes chosen, chip 1 is cleared and state becomes "2". Tapping chip
        // 2 again clears it and state becomes "".
        stateListAdapter.setOnItemClickListener { adapter, view, position ->
            val stateBean = stateListAdapter.data[position]
            stateBean.isChoose = !stateBean.isChoose
            var hasChosenChip = false
            for (stateBean1 in stateListAdapter.data) {
                if (stateBean1.state == stateBean.state) {
                    stateBean1.isChoose = stateBean.isChoose
                } else {
                    stateBean1.isChoose = false
                }
                if (stateBean1.isChoose) {
                    hasChosenChip = true
                }
            }
            // tvTag acts as the "no filter" chip. It is drawn plain when any state chip is chosen
            // and highlighted green with white text when none is.
            if (hasChosenChip) {
                mDatabind.tvTag.setSolid(mActivity.resources.getColor(R.color.color_transparent))
                mDatabind.tvTag.setTextColor(mActivity.resources.getColor(R.color.color_5c5c5c))
            } else {
                mDatabind.tvTag.setSolid(mActivity.resources.getColor(R.color.color_9CC569))
                mDatabind.tvTag.setTextColor(mActivity.resources.getColor(R.color.white))
            }
            state = if (stateBean.isChoose) stateBean.state.toString() else ""
            // A full refresh is used because the loop may have changed several rows.
            stateListAdapter.notifyDataSetChanged()
            getDatas(true)
        }
        // Drama grid of 3 columns with 8dp spacing converted to pixels.
        mDatabind.rvList.init(GridLayoutManager(mActivity, 3), dramaVerticalAdapter)
        mDatabind.rvList.addItemDecoration(
            GridSpacingItemDecoration(
                3, DensityUtil.dip2px(
                    mActivity,
                    8f
                ), false
            )
        )
        // Opens the drama detail screen for the tapped item's dramaId.
        dramaVerticalAdapter.setOnItemClickListener { adapter, view, position ->
            startActivity(
                Intent(mActivity, DramaDetailActivity::class.java)
                    .putExtra("dramaId", dramaVerticalAdapter.data[position].dramaId)
            )
        }
        mDatabind.rvState1.init(
            LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false),
            stateVipListAdapter
        )
        // Same single-choice logic as the state chips, but for the permission chips. It drives
        // tvZifei's look and listenPermission.
        stateVipListAdapter.setOnItemClickListener { adapter, view, position ->
            val stateBean = stateVipListAdapter.data[position]
            stateBean.isChoose = !stateBean.isChoose
            var hasChosenChip = false
            for (stateBean1 in stateVipListAdapter.data) {
                if (stateBean1.state == stateBean.state) {
                    stateBean1.isChoose = stateBean.isChoose
                } else {
                    stateBean1.isChoose = false
                }
                if (stateBean1.isChoose) {
                    hasChosenChip = true
                }
            }
            if (hasChosenChip) {
                mDatabind.tvZifei.setSolid(mActivity.resources.getColor(R.color.color_transparent))
                mDatabind.tvZifei.setTextColor(mActivity.resources.getColor(R.color.color_5c5c5c))
            } else {
                mDatabind.tvZifei.setSolid(mActivity.resources.getColor(R.color.color_9CC569))
                mDatabind.tvZifei.setTextColor(mActivity.resources.getColor(R.color.white))
            }
            listenPermission = if (stateBean.isChoose) stateBean.state.toString() else ""
            stateVipListAdapter.notifyDataSetChanged()
            getDatas(true)
        }
        // The permission chips are fixed locally with states 0, 1 and 2, all unchosen.
        val list = arrayListOf<StateBean>()
        list.add(StateBean(0, "免费", false))
        list.add(StateBean(1, "VIP", false))
        list.add(StateBean(2, "SVIP", false))
        stateVipListAdapter.setList(list)

        // Pull-to-refresh loads page 1, and load-more asks for the next page through getDatas.
        mDatabind.refresh.setOnRefreshListener { getDatas(true) }
        mDatabind.refresh.setOnLoadMoreListener { getDatas(false) }
        // Single-select for book categories. All rows are cleared, the tapped row is marked and
        // its id becomes categoryId. The book list is then emptied so the list observer's
        // empty-adapter branch replaces rather than appends.
        bookCategoryAdapter.setNbOnItemClickListener { adapter, view, position ->
            val categoryRowsBean = adapter.data[position] as BookCategoryRowsBean
            adapter.data.forEach {
                (it as BookCategoryRowsBean).isSelected = false
            }
            categoryRowsBean.isSelected = true
            adapter.notifyDataSetChanged()
            //刷新状态
            categoryId = categoryRowsBean.categoryId.toString()
            pageNum = 1
            mDatabind.rvList.removeAllViews()
            bookListByCategoryAdapter.data.clear()
            bookListByCategoryAdapter.notifyDataSetChanged()
            // Requests the first page of the new category. isRefresh is not set here, because the
            // list was already cleared above.
            novelHomeRequest.getV2HomeBookBookListByCategory(categoryId)
        }
        bookListByCategoryAdapter.setNbOnItemClickListener { adapter, view, position ->
            val categoryRowsBean = adapter.data[position] as BookDetailBean
            // bookId is sent as a string extra.
            startActivity(Intent(context, NovelDetailsActivity::class.java).putExtra("bookId", categoryRowsBean.bookId.toString()))
        }
        // Comic twin of the book category click, with the same reset of pageNum and the list
        // before requesting the first page.
        comicCategoryAdapter.setNbOnItemClickListener { adapter, view, position ->
            val categoryRowsBean = adapter.data[position] as ComicCategoryRowsBean
            adapter.data.forEach {
                (it as ComicCategoryRowsBean).isSelected = false
            }
            categoryRowsBean.isSelected = true
            adapter.notifyDataSetChanged()
            //刷新状态
            categoryId = categoryRowsBean.categoryId.toString()
            pageNum = 1
            mDatabind.rvList.removeAllViews()
            comicListByCategoryAdapter.data.clear()
            comicListByCategoryAdapter.notifyDataSetChanged()
            comicHomeRequest.getV2HomeComicComicListByCategory(categoryId)
        }
        comicListByCategoryAdapter.setNbOnItemClickListener { adapter, view, position ->
            val categoryRowsBean = adapter.data[position] as ComicDetailBean
            startActivity(Intent(context, ComicDetailsActivity::class.java).putExtra("comicId", categoryRowsBean.comicId.toString()))
        }
        // While the tag is false, a click on rv_expand shows the full category list. While it is
        // true, a click cuts the list back to 9. onClick casts this tag to Boolean, so it must be
        // set before any click.
        mDatabind.rvExpand.tag = false//false为展开数据非false为显示限定数据9个
        mDatabind.rvExpand.setOnClickListener(this)
        // When each of these results succeeds, its observer fills its adapter and triggers a
        // first-page drama load.
        requestHomeModel.getLabelClassList()
        requestHomeModel.getDramaStateList()
    }

    fun getDatas(refresh: Boolean) {
        isRefresh = refresh
        // The refresh header is closed at once rather than when the response arrives.
        mDatabind.refresh.finishRefresh()
        // Only load-more advances pageNum. A refresh resets it to 1, and the novel and comic
        // refresh calls below pass no page. The drama request gets the refresh flag instead and
        // receives no page number from here.
        if (refresh.not()) {
            pageNum += 1
        } else {
            pageNum = 1
        }
        // Only the request for the selected tab is made. The results come back through the
        // observers in createObserver.
        when (currentPosition) {
            0 -> {//有声剧
                // Sends the refresh flag, state, listenPermission, the fixed 30 and labelIds. The
                // remaining arguments are passed as null or "".
                requestHomeModel.dramaAllList(
                    refresh,
                    null,
                    null,
                    null,
                    state,
                    null,
                    null,
                    "",
                    null,
                    listenPermission,
                    "",
                    "",
                    30,
                    labelIds = labelIds,
                )
            }
            1 -> {//小说
                if (refresh) {
                    // A refresh omits the page, while load-more passes the advanced pageNum.
                    novelHomeRequest.getV2HomeBookBookListByCategory(categoryId)
                } else {
                    novelHomeRequest.getV2HomeBookBookListByCategory(
                        categoryId, pageNum = pageNum
                    )
                }
            }
            2 -> {//漫画
                if (refresh) {
                    comicHomeRequest.getV2HomeComicComicListByCategory(categoryId)
                } else {
                    comicHomeRequest.getV2HomeComicComicListByCategory(
                        categoryId, pageNum
                    )
                }
            }
        }
    }

    override fun createObserver() {
        super.createObserver()
        // Filling the label list triggers a first-page drama load. No error handler is given here.
        requestHomeModel.getLabelClassListResult.observe(this, { resultState ->
            parseState(resultState, {
                sortFragmentTopAdapter.setList(it)
                getDatas(true)
            })
        })
        requestHomeModel.getDramaStateListResult.observe(this, { resultState ->
            parseState(resultState, {
                stateListAdapter.setList(it)
                getDatas(true)
            }, {})
        })

        // The drama result and the refresh layout are handed to loadListData together with the
        // drama adapter.
        requestHomeModel.dramaAllListResult.observe(this, {
            loadListData(
                it, dramaVerticalAdapter, mDatabind.refresh
            )
        })
        // Adds one tab per navigation entry, labelled with dictLabel.
        novelHomeRequest.v2HomeNav.observe(this, {
            parseState(it, {
                if (it.size > 0) {
                    for (v2HomeNavBean in it) {
                        mDatabind.rvTab.addTab(
                            mDatabind.rvTab.newTab().setText(
                                v2HomeNavBean.dictLabel
                            )
                        )
                    }
                    // The listener is attached only after the tabs are added. TabLayout selects
                    // the first tab it adds, and that selection fires no onTabSelected, so the
                    // drama setup from initView stays in place. With an empty list, no tabs and no
                    // listener are added.
                    mDatabind.rvTab.addOnTabSelectedListener(this@ClassificationFragment)
                }

            }, {})
        })
        // Requested here, after its observer is registered above.
        novelHomeRequest.getV2HomeNav()

        //分类集合
        novelHomeRequest.v2HomeBookCategory.observe(this, {
            // Elvis binds tighter than >, so null rows count as size 0 and nothing happens.
            // Otherwise all rows are kept and row 0 is marked selected. At most 9 rows are shown:
            // 12 rows give the adapter rows 0 to 8, while bookCategoryList keeps all 12. The first
            // category is then loaded. subList is a view of the same list, so the selected flag on
            // row 0 is seen in both.
            parseState(it, {
                if (it.rows?.size ?: 0 > 0) {
                    bookCategoryList = it.rows
                    it.rows[0].isSelected = true
                    if (it.rows.size > 9) {
                        bookCategoryAdapter.setList(it.rows.subList(0, 9))
                    } else {
                        bookCategoryAdapter.setList(it.rows)
                    }
                    categoryId = it.rows[0].categoryId.toString()
                    //获取相应类型的书籍
                    novelHomeRequest.getV2HomeBookBookListByCategory(categoryId)
                }
            }, {

            })
        })

        //具体的书籍集合
        novelHomeRequest.v2HomeBookBookListByCategory.observe(this, {
            // On success, load-more is closed after a 500 ms delay. A page with no rows leaves the
            // list untouched.
            parseState(it, { it ->
                mDatabind.refresh.finishLoadMore(500)
                if (it.rows?.size ?: 0 > 0) {
                    // After a refresh, old rows are dropped first, so the page replaces them and
                    // isRefresh is cleared.
                    if (isRefresh) {
                        mDatabind.rvList.removeAllViews()
                        bookListByCategoryAdapter.data.clear()
                        isRefresh = false
                    }
                    val size = bookListByCategoryAdapter.data.size
                    // An empty adapter takes the page through setList. Otherwise the rows are
                    // appended and only the new range is announced. Example: with 20 rows shown
                    // and 20 more arriving, items 20 to 39 are inserted.
                    if (size == 0) {
                        bookListByCategoryAdapter.setList(it.rows)
                    } else {
                        //更新
                        bookListByCategoryAdapter.data.addAll(it.rows)
                        bookListByCategoryAdapter.notifyItemRangeInserted(size, it.rows.size)
                    }
                }
            }, {
                // On failure, load-more is marked failed and pageNum is stepped back, so the next
                // load-more asks for the same page again. It never goes below 1.
                mDatabind.refresh.finishLoadMore(false)
                if (pageNum > 1) pageNum -= 1
            })
        })

        //漫画分类集合
        comicHomeRequest.v2HomeComicCategory.observe(this, {
            // Comic categories follow the same rules as book categories: null rows are treated as
            // empty, row 0 is selected, up to 9 rows are shown and the first category is loaded.
            parseState(it, {
                if (it.rows?.size ?: 0 > 0) {
                    comicCategoryList = it.rows
                    it.rows[0].isSelected = true
                    if (it.rows.size > 9) {
                        comicCategoryAdapter.setList(it.rows.subList(0, 9))
                    } else {
                        comicCategoryAdapter.setList(it.rows)
                    }
                    categoryId = it.rows[0].categoryId.toString()
                    //获取相应类型的漫画
                    comicHomeRequest.getV2HomeComicComicListByCategory(categoryId)
                }
            }, {

            })
        })
        //具体的漫画籍集合
        comicHomeRequest.v2HomeComicComicListByCategory.observe(this, {
            // Comic list handling mirrors the book list observer: a refresh replaces rows,
            // otherwise the page is appended, and an empty page changes nothing.
            parseState(it, { it ->
                mDatabind.refresh.finishLoadMore(500)
                if (it.rows?.size ?: 0 > 0) {
                    if (isRefresh) {
                        mDatabind.rvList.removeAllViews()
                        comicListByCategoryAdapter.data.clear()
                        isRefresh = false
                    }
                    val size = comicListByCategoryAdapter.data.size
                    if (size == 0) {
                        comicListByCategoryAdapter.setList(it.rows)
                    } else {
                        //更新
                        comicListByCategoryAdapter.data.addAll(it.rows)
                        comicListByCategoryAdapter.notifyItemRangeInserted(size, it.rows.size)
                    }
                }
            }, {
                // Failure rolls pageNum back by one, never below 1.
                mDatabind.refresh.finishLoadMore(false)
                if (pageNum > 1) pageNum -= 1
            })
        })
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ed_search, R.id.iv_search -> {
                startActivity(Intent(mActivity, SearchActivity::class.java))
            }
            // Toggles the category grid between all rows and the first 9. On the drama tab, only
            // the text and arrow change.
            R.id.rv_expand -> {
                val tag = v.tag as Boolean
                if (tag.not()) {
                    mDatabind.rvExpandText.text = "收起"
                    // The arrow turns 180 degrees when expanded and back to 360, which looks the
                    // same as 0, when collapsed.
                    mDatabind.rvExpandIcon.rotation = 180f
                    if (currentPosition == 1) {
                        bookCategoryAdapter.setList(bookCategoryList)
                    }
                    if (currentPosition == 2) {
                        comicCategoryAdapter.setList(comicCategoryList)
                    }
                } else {
                    mDatabind.rvExpandText.text = "展开"
                    mDatabind.rvExpandIcon.rotation = 360f
                    if (currentPosition == 1) {
                        // The lists stay null until their category result arrives, so collapsing
                        // before then does nothing to the adapter.
                        if (bookCategoryList != null) {
                            if (bookCategoryList?.size ?: 0 > 9) {
                                bookCategoryAdapter.setList(bookCategoryList?.subList(0, 9))
                            } else {
                                bookCategoryAdapter.setList(bookCategoryList)
                            }
                        }
                    }
                    if (currentPosition == 2) {
                        if (comicCategoryList != null) {
                            if (comicCategoryList?.size ?: 0 > 9) {
                                comicCategoryAdapter.setList(comicCategoryList?.subList(0, 9))
                            } else {
                                comicCategoryAdapter.setList(comicCategoryList)
                            }
                        }
                    }
                }
                // Stores the new expanded state for the next click.
                v.tag = !tag
            }
            // "No filter" for state: every state chip is cleared, tvTag is highlighted, state is
            // emptied and the first page is reloaded.
            R.id.tv_tag -> {
                for (stateBean1 in stateListAdapter.data) {
                    stateBean1.isChoose = false
                }
                mDatabind.tvTag.setSolid(mActivity.resources.getColor(R.color.color_9CC569))
                mDatabind.tvTag.setTextColor(mActivity.resources.getColor(R.color.white))
                state = ""
                stateListAdapter.notifyDataSetChanged()
                getDatas(true)
            }
            // "No filter" for permission: it resets the rvState1 chips, tvZifei and
            // listenPermission the same way.
            R.id.tv_zifei -> {
                for (stateBean1 in stateVipListAdapter.data) {
                    stateBean1.isChoose = false
                }
                mDatabind.tvZifei.setSolid(mActivity.resources.getColor(R.color.color_9CC569))
                mDatabind.tvZifei.setTextColor(mActivity.resources.getColor(R.color.white))
                listenPermission = ""
                stateVipListAdapter.notifyDataSetChanged()
                getDatas(true)
            }
        }
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // Assumes a non-null tab from TabLayout.
        currentPosition = tab?.position!!
        // Runs first, so pageNum is 1 and the header layout matches before the tab-specific setup.
        switchTab(currentPosition)

        when (currentPosition) {
            0 -> {//有声剧
                // Drama filters state and labelIds are reset, while listenPermission and the
                // permission chips keep their values.
                sortFragmentTopAdapter.data.clear()
                dramaVerticalAdapter.data.clear()
                state = ""
                labelIds = ""
                // Labels use a vertical linear list, while the category tabs use a 3-column grid
                // in the same rvClass.
                mDatabind.rvClass.init(
                    LinearLayoutManager(mActivity), sortFragmentTopAdapter
                )
                mDatabind.rvList.init(
                    GridLayoutManager(
                        mActivity, 3
                    ), dramaVerticalAdapter
                )
                // All old decorations are removed before adding one, so switching tabs repeatedly
                // does not stack spacing. Dramas use 8dp and the other tabs use 1dp.
                while (mDatabind.rvList.itemDecorationCount > 0) mDatabind.rvList.removeItemDecorationAt(0)
                mDatabind.rvList.addItemDecoration(
                    GridSpacingItemDecoration(
                        3, DensityUtil.dip2px(
                            mActivity, 8f
                        ), false
                    )
                )
                // Refetches labels and states. Each successful result triggers getDatas(true) for
                // the drama list.
                requestHomeModel.getLabelClassList()
                requestHomeModel.getDramaStateList()
            }
            1 -> {//小说
                // Clears the novel adapters and asks for categories. That observer selects the
                // first category and loads its books, so categoryId keeps its old value until
                // then.
                bookCategoryAdapter.data.clear()
                bookListByCategoryAdapter.data.clear()
                mDatabind.rvClass.init(GridLayoutManager(mActivity, 3), bookCategoryAdapter)
                mDatabind.rvList.init(
                    GridLayoutManager(mActivity, 3), bookListByCategoryAdapter
                )
                while (mDatabind.rvList.itemDecorationCount > 0) mDatabind.rvList.removeItemDecorationAt(0)
                mDatabind.rvList.addItemDecoration(
                    GridSpacingItemDecoration(
                        3, DensityUtil.dip2px(
                            mActivity, 1f
                        ), false
                    )
                )
                novelHomeRequest.getV2HomeBookCategory()
            }
            // Comic twin of the novel branch, ending with the comic category request.
            2 -> {//漫剧
                comicCategoryAdapter.data.clear()
                comicListByCategoryAdapter.data.clear()
                mDatabind.rvClass.init(
                    GridLayoutManager(mActivity, 3), comicCategoryAdapter
                )
                mDatabind.rvList.init(
                    GridLayoutManager(mActivity, 3), comicListByCategoryAdapter
                )
                while (mDatabind.rvList.itemDecorationCount > 0) mDatabind.rvList.removeItemDecorationAt(0)
                mDatabind.rvList.addItemDecoration(
                    GridSpacingItemDecoration(
                        3, DensityUtil.dip2px(
                            mActivity, 1f
                        ), false
                    )
                )
                comicHomeRequest.getV2HomeComicCategory()
            }
        }
    }

    /**
     * Only selection is handled, so unselect and reselect do nothing.
     */
    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    /**切换tab时重置参数*/
    private fun switchTab(position: Int) {
        // pageNum restarts at 1 for every tab. UnitUtils.outer gets 0, 0, 0, 0 for the drama tab
        // and 8, 8, 8, 0 for the other two. The two state columns show only on the drama tab.
        pageNum = 1
        if (position == 0) {
            UnitUtils.outer(context!!, mDatabind.rvClass, 0, 0, 0, 0)
            mDatabind.tvStateColumn1.visibility = View.VISIBLE
            mDatabind.tvStateColumn2.visibility = View.VISIBLE
        }

        if (position == 1) {
            UnitUtils.outer(context!!, mDatabind.rvClass, 8, 8, 8, 0)
            mDatabind.tvStateColumn1.visibility = View.GONE
            mDatabind.tvStateColumn2.visibility = View.GONE
        }

        if (position == 2) {
            UnitUtils.outer(context!!, mDatabind.rvClass, 8, 8, 8, 0)
            mDatabind.tvStateColumn1.visibility = View.GONE
            mDatabind.tvStateColumn2.visibility = View.GONE
        }
    }
}
