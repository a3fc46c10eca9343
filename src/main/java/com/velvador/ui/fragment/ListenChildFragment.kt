/*
 * Shows one of three personal lists, picked by the "type" argument (0 collected, 1 play records, 2
 * purchased), each split by tab into drama, novel and comic sub-lists chosen by currentPosition.
 * The tabs come from the novel home nav request, and picking one calls loadsListData, which resets
 * pageNum, binds the matching adapter to rvList, wires its click handlers and sends the first-page
 * request. Pull-to-refresh and load-more go through getDatas, which moves pageNum and sends the
 * request again. The observers in createObserver take each response and replace or append rows in
 * the bound adapter. isJumpToNew is set before a row opens another screen so that onStart skips
 * one reload on return.
 */
package com.velvador.ui.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.tabs.TabLayout
import com.velvador.MyApplication
import com.velvador.R
import com.velvador.base.BaseFragment
import com.velvador.bean.DramaInfoVo
import com.velvador.bean.ItemLabelBean
import com.velvador.bean.PlayRecordBean
import com.velvador.bean.PurchasedDramaBean
import com.velvador.bean.RadioDramaSeriesBean
import com.velvador.bean.RadioSubjectBean
import com.velvador.block.base.utils.CacheUtils
import com.velvador.block.comic.bean.ComicDetailBean
import com.velvador.block.comic.model.ComicHomeRequest
import com.velvador.block.comic.ui.activity.ComicDetailsActivity
import com.velvador.block.comic.ui.activity.ComicPlayerActivity
import com.velvador.block.novel.baen.BookDetailBean
import com.velvador.block.novel.model.NovelDetailRequest
import com.velvador.block.novel.model.NovelHomeRequest
import com.velvador.block.novel.ui.activity.NovelDetailsActivity
import com.velvador.block.novel.ui.activity.NovelPlayerActivity
import com.velvador.databinding.DramaFragmentLayoutBinding
import com.velvador.eventViewModel
import com.velvador.ext.init
import com.velvador.ext.loadListData
import com.velvador.ext.setNbOnItemChildClickListener
import com.velvador.ext.setNbOnItemClickListener
import com.velvador.objectbox.ObjectBox
import com.velvador.ui.adapter.DramaHorizontalLabelAdapter
import com.velvador.ui.adapter.DramaTagAdapter
import com.velvador.ui.drama.DramaDetailActivity
import com.velvador.ui.drama.DramaLabelListActivity
import com.velvador.ui.drama.NewDramaPlayActivity
import com.velvador.ui.drama.WaQuPhbActivity
import com.velvador.utils.FormatUtil
import com.velvador.utils.GlideUtils
import com.velvador.viewmodel.request.RequestHomeModel
import com.velvador.viewmodel.request.RequestUserModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.util.LogUtils

/**
 * The fragment is also the TabLayout listener, registered once the nav tabs have been added, so
 * tab changes come back to onTabSelected.
 */
class ListenChildFragment :
    BaseFragment<BaseViewModel, DramaFragmentLayoutBinding>(),
    TabLayout.OnTabSelectedListener {

    /**
     * Drama collect list for type 0, tab 0; its rows arrive through collectDramaListV2Result.
     */
    private val dramaVerticalAdapter by lazy { DramaVerticalAdapter() }
    private val dramaSubjectAdapter by lazy { DramaSubjectAdapter() }
    /**
     * Play record list for type 1, tab 0; its rows get local play progress merged in before
     * binding.
     */
    private val playListAdapter by lazy { PlayRecoedListAdapter() }
    /**
     * Novel read history for type 1, tab 1, filled page by page by the v2BookHistoryList observer.
     */
    private val bookHistoryAdapter by lazy { PlayBookHistoryAdapter() }
    /**
     * Novel purchase list for type 2, tab 1, filled by the v2BookOrderList observer.
     */
    private val novelPurchasedAdapter by lazy { NovelPurchasedAdapter() }
    /**
     * Collected novels for type 0, tab 1, filled by the v2bookCollectHistoryList observer.
     */
    private val bookCollectHistoryListAdapter by lazy { BookCollectHistoryListAdapter() }
    /**
     * Comic read history for type 1, tab 2; its observer stops appending once the list reaches the
     * server total.
     */
    private val comicHistoryAdapter by lazy { PlayComicHistoryAdapter() }
    /**
     * Comic purchase list for type 2, tab 2, filled by the v2ComicOrderList observer.
     */
    private val comicPurchasedAdapter by lazy { ComicPurchasedAdapter() }
    /**
     * Collected comics for type 0, tab 2, filled by the v2ComicCollectHistoryList observer.
     */
    private val comicCollectHistoryListAdapter by lazy { ComicCollectHistoryListAdapter() }
    /**
     * Each request model is built directly by this fragment and is private, so its LiveData
     * results are observed here in createObserver.
     */
    private val requestHomeModel: RequestHomeModel by lazy { RequestHomeModel() }
    private val requestUserModel: RequestUserModel by lazy { RequestUserModel() }
    private val novelHomeRequest: NovelHomeRequest by lazy { NovelHomeRequest() }
    private val novelDetailRequest: NovelDetailRequest by lazy { NovelDetailRequest() }
    private val comicHomeRequest: ComicHomeRequest by lazy { ComicHomeRequest() }
    /**
     * Rows per load-more request; only the novel and comic requests take it, while the drama
     * requests get a refresh flag instead.
     */
    private var pageSize: Int = 30
    /**
     * Page of the last request: 1 after a refresh or a tab change. Load-more increments it before
     * sending, so the first load-more asks for page 2.
     */
    private var pageNum: Int = 1

    /**
     * Purchased drama list for type 2, tab 0.
     */
    private val purchasedAdapter by lazy { PurchasedAdapter() }
    /**
     * List kind read from the arguments in initView: 0 collected, 1 play records, 2 purchased.
     * getDatas also sends types 3 and 4 to the purchased drama request.
     */
    var type: Int = 0
    /**
     * Sets up the drama list for the type before any tab exists, because tab 0 is the drama list.
     * It also connects both refresh gestures to getDatas.
     */
    override fun initView(savedInstanceState: Bundle?) {
        // Missing arguments leave type at 0, the collected list.
        arguments?.let {
            type = it.getInt("type", 0)
        }
        when (type) {
            0 -> {//收藏
                mDatabind.tab.visibility = View.VISIBLE
                mDatabind.rvList.init(LinearLayoutManager(mActivity), dramaVerticalAdapter)
                dramaVerticalAdapter.setEmptyView(R.layout.empty_layout)
                // item_v opens the drama detail. item_close toggles the collect state by dramaId,
                // which must be non-null, and saveOrCancelCollectResult then reloads the list.
                dramaVerticalAdapter.setNbOnItemChildClickListener { adapter, view, position ->
                    when (view.id) {
                        R.id.item_v -> {
                            // Set before leaving so that onStart, which runs again on return, does
                            // not reload and reset the list the user was scrolling.
                            isJumpToNew = true
                            startActivity(Intent(mActivity, DramaDetailActivity::class.java)
                                .putExtra("dramaId", dramaVerticalAdapter.data[position].dramaId))
                        }
                        R.id.item_close -> {
                            requestHomeModel.saveOrCancelCollect(dramaVerticalAdapter.data[position].dramaId!!)
                        }
                    }
                }
            }
            1 -> {//播放记录
                mDatabind.tab.visibility = View.VISIBLE
                mDatabind.rvList.init(LinearLayoutManager(mActivity), playListAdapter)
                playListAdapter.setEmptyView(R.layout.empty_layout)
                // item_v opens the player at the record's last series. iv_del deletes the record
                // by dramaId, and playRecordDelResult then queries page one again.
                playListAdapter.setOnItemChildClickListener { adapter, view, position ->
                    when (view.id) {
                        R.id.item_v -> {
                            isJumpToNew = true
                            startActivity(Intent(mActivity, NewDramaPlayActivity::class.java)
                                .putExtra("dramaSeriesId", playListAdapter.data[position].lastDramaSeries?.dramaSeriesId))
                        }
                        R.id.iv_del -> {
                            requestUserModel.playRecordDel(playListAdapter.data[position].dramaId!!)
                        }
                    }
                }

            }
            2 -> {//购买过的
                mDatabind.tab.visibility = View.VISIBLE
                mDatabind.rvList.init(LinearLayoutManager(mActivity), purchasedAdapter)
                purchasedAdapter.setEmptyView(R.layout.empty_layout)
                // Only item_v is acted on here; it opens the drama detail for the purchased row's
                // dramaId.
                purchasedAdapter.setOnItemChildClickListener { adapter, view, position ->
                    when (view.id) {
                        R.id.item_v -> {
                            isJumpToNew = true
                            startActivity(Intent(mActivity, DramaDetailActivity::class.java)
                                .putExtra("dramaId", purchasedAdapter.data[position].dramaId))
                        }
                    }
                }
            }
        }
        // Both gestures go through getDatas: refresh restarts at page 1 and load-more asks for the
        // next page of the list that is bound.
        mDatabind.refresh.setOnRefreshListener {
            getDatas(true)
        }
        mDatabind.refresh.setOnLoadMoreListener {
            getDatas(false)
        }
    }

    /**
     * Reloads the first page each time the fragment starts, except once after a row opened another
     * screen. The flag is cleared either way, so the start after that reloads again.
     */
    override fun onStart() {
        super.onStart()
        if(!isJumpToNew){
            loadsListData()
        }
        isJumpToNew = false
    }

    /**
     * The first load uses currentPosition, which is 0 until a tab is picked, so the drama list for
     * the type is requested.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        getDatas(true)
    }

    /**
     * Registers every result observer and sends the nav request. Most results end in one of three
     * actions: fill an adapter, reload the current tab through loadsListData, or query page one
     * again.
     */
    override fun createObserver() {
        // Only the "listen" key refreshes this list; other bottom bar keys are ignored.
        eventViewModel.bottomBarRefreshEvent.observeInFragment(this) {
            if (it == "listen") {
                getDatas(true)
            }
        }
        // Only hides the loading indicator; no data is reloaded.
        eventViewModel.metaChangedEvent.observeInFragment(this){
            LogUtils.debugInfo("MetaChangedEvent")
            dismissLoading()
        }

        // Before the rows reach the adapter, each record takes currentPlayTime and the episode
        // name from the local watch list entry with the same dramaId. Records with no local entry
        // keep the server values, and when several entries match, the first one wins.
        requestUserModel.playRecordQueryResult.observe(this){
            val watchList = ObjectBox.getWatchList()
            it.listData.forEach { playRecordBean ->
                watchList.firstOrNull { item-> item.dramaId == playRecordBean.dramaId }?.apply {
                    playRecordBean.currentPlayTime = this.currentPlayTime
                    playRecordBean.playName = this.name
                }
            }
            it.loadListData(playListAdapter,mDatabind.refresh)
        }
        // Collected dramas go to the adapter as they arrive, with no local merge.
        requestUserModel.collectDramaListV2Result.observe(this){
            it.loadListData(dramaVerticalAdapter,mDatabind.refresh)
        }
        requestUserModel.collectSubjectListResult.observe(this){
            parseState(it, { data ->
                dramaSubjectAdapter.setList(data)
                dramaSubjectAdapter.notifyDataSetChanged()
            }, { msg -> })
        }
        // Posts 1 to freeDurationChange and stores whether any free time is left; a freeDuration
        // of 0 or below sets hasDuration to false.
        requestHomeModel.freeDurationResult.observe(this){
            parseState(it, { data ->
                eventViewModel.freeDurationChange.value=1
                MyApplication.hasDuration = data.freeDuration>0
            }, { msg -> })
        }
        // On a successful collect toggle, the collect list is requested again from page one, but
        // only while this fragment shows the collected type.
        requestHomeModel.saveOrCancelCollectResult.observe(this){
            parseState(it, { data ->
                if(type==0){
                    requestUserModel.collectDramaListV2(true)
                }
            }, { msg -> })
        }
        // Both the single delete and the delete-all query the play records again from page one, so
        // removed rows disappear.
        requestUserModel.playRecordDelResult.observe(this){
            parseState(it, { data ->
                requestUserModel.playRecordQuery(true)
            }, { msg -> })
        }
        requestUserModel.playRecordAllDelResult.observe(this){
            parseState(it, { data ->
                requestUserModel.playRecordQuery(true)
            }, { msg -> })
        }
        // A recordClean value of 0 clears all play records on the server; other values are ignored
        // here.
        eventViewModel.recordClean.observeInFragment(this){
            when(it){
                0->{//听历史记录
                    requestUserModel.playRecordAllDel()
                }
            }
        }
        // Purchased rows go to the adapter as PurchasedDramaBean items; PurchasedAdapter reads
        // dramaInfoVo from each row itself.
        requestUserModel.purchasedListV2Result.observe(this){
            val list=ArrayList<DramaInfoVo>()
            for (i in 0 until it.listData.size){
                it.listData[i].dramaInfoVo?.let { it1 -> list.add(it1) }
            }
            it.loadListData(purchasedAdapter,mDatabind.refresh)
        }

        // Each nav entry becomes a tab in order, and the tab index is used as currentPosition,
        // where 0, 1 and 2 select the drama, novel and comic branches. The listener is added after
        // the tabs, so adding them does not call onTabSelected. An empty nav leaves no tabs and no
        // listener.
        novelHomeRequest.v2HomeNav.observe(this){
            parseState(it, {
                if (it.size>0){
                    for (item in it){
                        mDatabind.tab.addTab(mDatabind.tab.newTab().setText(item.dictLabel))
                    }
                    mDatabind.tab.addOnTabSelectedListener(this)
                }
            }, {
            })
        }
        // The nav request is sent right after its observer is registered, so the first response is
        // not missed.
        novelHomeRequest.getV2HomeNav()


        // The novel and comic list observers share one pattern: end load-more with the delay
        // argument 500, then replace the rows when the adapter is empty, or append them and report
        // the inserted range. Example: with 30 rows shown and 30 more arriving, the insert is
        // reported at position 30 for 30 items. An empty page leaves the rows as they were.
        novelDetailRequest.v2BookHistoryList.observe(this) {
            parseState(it, {
                mDatabind.refresh.finishLoadMore(500)
                if (it.size > 0) {
                    val positionStart = bookHistoryAdapter.data.size
                    if (positionStart==0){
                        bookHistoryAdapter.setList(it)
                    }else{
                        bookHistoryAdapter.data.addAll(it)
                        bookHistoryAdapter.notifyItemRangeInserted(positionStart, it.size)
                    }

                }
            }, {
            })
        }

        // After a history delete, the current tab is rebuilt from page one, which clears the
        // adapter first.
        novelDetailRequest.bookDeleteHistory.observe(this) {
            parseState(it, {
                loadsListData()
            }, {
            })
        }

        // Novel purchases are filled the same way as the novel history above.
        novelDetailRequest.v2BookOrderList.observe(this) {
            parseState(it, {
                mDatabind.refresh.finishLoadMore(500)
                if (it.size > 0) {
                    val positionStart = novelPurchasedAdapter.data.size
                    if (positionStart==0){
                        novelPurchasedAdapter.setList(it)
                    }else{
                        novelPurchasedAdapter.data.addAll(it)
                        novelPurchasedAdapter.notifyItemRangeInserted(positionStart, it.size)
                    }
                }
            }, {
            })
        }

        // Collected novels are filled the same way as the novel history above.
        novelDetailRequest.v2bookCollectHistoryList.observe(this) {
            parseState(it, {
                mDatabind.refresh.finishLoadMore(500)
                if (it.size > 0) {
                    val positionStart = bookCollectHistoryListAdapter.data.size
                    if (positionStart==0){
                        bookCollectHistoryListAdapter.setList(it)
                    }else{
                        bookCollectHistoryListAdapter.data.addAll(it)
                        bookCollectHistoryListAdapter.notifyItemRangeInserted(positionStart, it.size)
                    }
                }
            }, {
            })
        }

        // The result is a Boolean; only true reloads the list.
        novelDetailRequest.v2BookDeleteCollect.observe(this) {
            parseState(it, {
                if (it) {
                    loadsListData()
                }
            }, {
            })
        }

        // Comic responses are paged objects: rows must be non-null, and they are added the same
        // way as the novel lists.
        comicHomeRequest.v2ComicOrderList.observe(this) {
            parseState(it, {
                mDatabind.refresh.finishLoadMore(500)
                if (it.rows?.size!! > 0) {
                    val positionStart = comicPurchasedAdapter.data.size
                    if (positionStart == 0) {
                        comicPurchasedAdapter.setList(it.rows)
                    } else {
                        comicPurchasedAdapter.data.addAll(it.rows!!)
                        comicPurchasedAdapter.notifyItemRangeInserted(positionStart, it.rows!!.size)
                    }
                }

            }, {
            })
        }

        // Collected comics take rows from the paged object in the same replace-or-append way.
        comicHomeRequest.v2ComicCollectHistoryList.observe(this) {
            parseState(it, {
                mDatabind.refresh.finishLoadMore(500)
                if (it.rows?.size!! > 0) {
                    val positionStart = comicCollectHistoryListAdapter.data.size
                    if (positionStart==0){
                        comicCollectHistoryListAdapter.setList(it.rows)
                    }else{
                        comicCollectHistoryListAdapter.data.addAll(it.rows)
                        comicCollectHistoryListAdapter.notifyItemRangeInserted(positionStart, it.rows.size)
                    }

                }
            }, {
            })
        }

        comicHomeRequest.v2ComicReadHistoryList.observe(this) {
            parseState(it, {
                mDatabind.refresh.finishLoadMore(500)
                if (it.rows?.size!! > 0) {
                    val positionStart = comicHistoryAdapter.data.size
                    // Here total also caps the list: once the adapter holds total rows or more, a
                    // later page is dropped. Example: total 45 with 45 shown adds nothing, while
                    // total 45 with 30 shown appends the new rows at 30.
                    if(positionStart>=it.total){
                        return@parseState
                    }
                    if (positionStart==0){
                        comicHistoryAdapter.setList(it.rows)
                    }else{
                        comicHistoryAdapter.data.addAll(it.rows!!)
                        comicHistoryAdapter.notifyItemRangeInserted(positionStart, it.rows?.size!!)
                    }
                }
            }, {
            })
        }

        // Deleting a read history entry or a comic collect rebuilds the current tab from page one.
        comicHomeRequest.v2ComicDelReadHistory.observe(this) {
            parseState(it, {
                loadsListData()
            }, {
            })
        }
        comicHomeRequest.v2ComicDelCollect.observe(this){
            parseState(it, {
                loadsListData()
            }, {
            })
        }
    }

    /**
     * The tab index becomes currentPosition and the list is rebuilt from page one. tab must be
     * non-null.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        currentPosition = tab!!.position
        loadsListData()
    }

    /**
     * Unselecting and reselecting do nothing, so tapping the current tab again does not reload it.
     */
    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    /**
     * Index of the selected tab, 0 until onTabSelected runs. In loadsListData and getDatas, 0 is
     * the drama list, 1 novels and 2 comics.
     */
    var currentPosition = 0
    /**
     * Rebuilds the list for type and currentPosition: it resets pageNum, rebinds rvList to the
     * matching adapter, sends the first-page request and sets the empty view and click handlers
     * again. Novel and comic adapters are cleared before binding, so their observer sees size 0
     * and replaces rows instead of appending.
     */
    fun loadsListData() {
        pageNum = 1
        when (type) {
            0 -> {//收藏
                when (currentPosition) {
                    0 -> {
                        // The drama list keeps its rows until collectDramaListV2 answers; the true
                        // flag asks for the first page, as getDatas does on refresh.
                        mDatabind.rvList.init(LinearLayoutManager(mActivity), dramaVerticalAdapter)
                        requestUserModel.collectDramaListV2(true)
                        dramaVerticalAdapter.setEmptyView(R.layout.empty_layout)
                        dramaVerticalAdapter.setNbOnItemChildClickListener { adapter, view, position ->
                            when (view.id) {
                                R.id.item_v -> {
                                    isJumpToNew = true
                                    startActivity(Intent(mActivity, DramaDetailActivity::class.java)
                                        .putExtra("dramaId", dramaVerticalAdapter.data[position].dramaId))
                                }
                                R.id.item_close -> {
                                    requestHomeModel.saveOrCancelCollect(dramaVerticalAdapter.data[position].dramaId!!)
                                }
                            }
                        }
                    }
                    1 -> {
                        // Clearing first makes the response observer take the setList path for
                        // page one.
                        bookCollectHistoryListAdapter.data.clear()
                        mDatabind.rvList.init(LinearLayoutManager(mActivity), bookCollectHistoryListAdapter)
                        novelDetailRequest.getBookCollectHistoryList()
                        bookCollectHistoryListAdapter.setEmptyView(R.layout.empty_layout)
                        // Both when blocks check the same clicked id. click opens the book detail,
                        // and delete removes the collect by bookId, after which
                        // v2BookDeleteCollect reloads the tab if it reports true.
                        bookCollectHistoryListAdapter.setOnItemChildClickListener { adapter, view, position ->
                            val data = bookCollectHistoryListAdapter.data[position]
                            when (view.id) {
                                R.id.click -> {
                                    isJumpToNew = true
                                    startActivity(Intent(bookCollectHistoryListAdapter.context, NovelDetailsActivity::class.java)
                                        .putExtra("bookId", data.bookId.toString()))
                                }
                            }
                            when (view.id) {
                                R.id.delete -> {
                                    novelDetailRequest.setV2BookDeleteCollect(data.bookId.toString())
                                }
                            }
                        }
                    }
                    2 -> {
                        comicCollectHistoryListAdapter.data.clear()
                        mDatabind.rvList.init(LinearLayoutManager(mActivity), comicCollectHistoryListAdapter)
                        comicHomeRequest.getV2ComicCollectHistoryList()
                        comicCollectHistoryListAdapter.setEmptyView(R.layout.empty_layout)
                        // click opens the comic detail and delete removes the collect by comicId;
                        // the v2ComicDelCollect observer then rebuilds the tab.
                        comicCollectHistoryListAdapter.setOnItemChildClickListener { adapter, view, position ->
                            val data = comicCollectHistoryListAdapter.data[position]
                            when (view.id) {
                                R.id.click -> {
                                    isJumpToNew = true
                                    startActivity(Intent(comicCollectHistoryListAdapter.context, ComicDetailsActivity::class.java)
                                        .putExtra("comicId", data.comicId.toString()))
                                }
                            }
                            when (view.id) {
                                R.id.delete -> {
                                    comicHomeRequest.setV2ComicDelCollect(data.comicId.toString())
                                }
                            }
                        }
                    }
                }
            }
            1 -> {//播放记录
                when (currentPosition) {
                    0 -> {
                        mDatabind.rvList.init(LinearLayoutManager(mActivity), playListAdapter)
                        // Asks for the first page of play records; the observer merges local
                        // progress before binding.
                        requestUserModel.playRecordQuery(true)
                        playListAdapter.setEmptyView(R.layout.empty_layout)
                        playListAdapter.setOnItemChildClickListener { adapter, view, position ->
                            when (view.id) {
                                R.id.item_v -> {
                                    isJumpToNew = true
                                    startActivity(Intent(mActivity, NewDramaPlayActivity::class.java)
                                        .putExtra("dramaSeriesId", playListAdapter.data[position].lastDramaSeries?.dramaSeriesId))
                                }
                                R.id.iv_del -> {
                                    requestUserModel.playRecordDel(playListAdapter.data[position].dramaId!!)
                                }
                            }
                        }
                    }
                    1 -> {
                        bookHistoryAdapter.data.clear()
                        mDatabind.rvList.init(LinearLayoutManager(mActivity), bookHistoryAdapter)
                        novelDetailRequest.getV2BookHistoryList()
                        bookHistoryAdapter.setEmptyView(R.layout.empty_layout)
                        // The player's isAllowRead comes from the entry in indexList whose indexId
                        // equals curIndexId as text, and if several match, the last one wins. No
                        // indexList, or no match, gives true. Example: curIndexId 7 and an entry
                        // with indexId "7" and isAllowRead false yield false.
                        bookHistoryAdapter.setOnItemChildClickListener { _, view, position ->
                            val data = bookHistoryAdapter.data[position]
                            val dataBoolean = data.indexList?.let { startIndexList ->
                                var isAllow = true
                                startIndexList.forEach { i ->
                                    if (i.indexId == data.curIndexId.toString()) {
                                        isAllow = i.isAllowRead
                                    }
                                }
                                isAllow
                            } ?: true
                            when (view.id) {
                                R.id.click -> {
                                    isJumpToNew=true
                                    startActivity(
                                        Intent(bookHistoryAdapter.context, NovelPlayerActivity::class.java)
                                            .putExtra("bookId", data.bookId.toString())
                                            .putExtra("indexId", data.curIndexId.toString())
                                            .putExtra("bookName", data.bookName.toString())
                                            .putExtra("isAllowRead", dataBoolean)
                                    )
                                }
                            }
                            when (view.id) {
                                R.id.delete -> {
                                    // delete removes the book from history by bookId; the
                                    // bookDeleteHistory observer then rebuilds the tab.
                                    novelDetailRequest.setBookDeleteHistory(data.bookId.toString())
                                }
                            }
                        }
                    }
                    2 -> {
                        comicHistoryAdapter.data.clear()
                        mDatabind.rvList.init(LinearLayoutManager(mActivity), comicHistoryAdapter)
                        comicHomeRequest.getV2ComicReadHistoryList()
                        comicHistoryAdapter.setEmptyView(R.layout.empty_layout)
                        // Unlike the novel tab, the default here is false: no chapterList, a null
                        // curChapterId or no chapter with that id all give false. A matching
                        // chapter passes its own isAllowRead.
                        comicHistoryAdapter.setOnItemChildClickListener { _, view, position ->
                            val data = comicHistoryAdapter.data[position]
                            val dataBoolean = data.chapterList?.let { startIndexList ->
                                var isAllow = false
                                startIndexList.forEach { i ->
                                    if (data.curChapterId != null) {
                                        if (i.chapterId == data.curChapterId) {
                                            isAllow = i.isAllowRead
                                        }
                                    }
                                }
                                isAllow
                            } ?: false
                            when (view.id) {
                                R.id.click -> {
                                    isJumpToNew = true
                                    startActivity(
                                        Intent(comicHistoryAdapter.context, ComicPlayerActivity::class.java)
                                            .putExtra("comicId", data.comicId.toString())
                                            .putExtra("chapterId", data.curChapterId.toString())
                                            .putExtra("comicName", data.comicName.toString())
                                            .putExtra("isAllowRead", dataBoolean)
                                    )
                                }
                            }
                            when (view.id) {
                                R.id.delete -> {
                                        // delete removes the comic from read history by comicId;
                                        // v2ComicDelReadHistory then rebuilds the tab.
                                        comicHomeRequest.setV2ComicDelReadHistory(data.comicId.toString())
                                }
                            }
                        }
                    }
                }
            }
            2 -> {//购买过的
                when (currentPosition) {
                    0 -> {
                        // This branch only rebinds the purchased adapter with its handlers; its
                        // rows come from purchasedDramaListV2, which getDatas sends.
                        mDatabind.rvList.init(LinearLayoutManager(mActivity), purchasedAdapter)
                        purchasedAdapter.setEmptyView(R.layout.empty_layout)
                        purchasedAdapter.setOnItemChildClickListener { adapter, view, position ->
                            when (view.id) {
                                R.id.item_v -> {
                                    isJumpToNew = true
                                    startActivity(Intent(mActivity, DramaDetailActivity::class.java)
                                        .putExtra("dramaId", purchasedAdapter.data[position].dramaId))
                                }
                            }
                        }
                    }
                    1 -> {
                        // Cleared so that the first order page replaces rows rather than
                        // appending.
                        novelPurchasedAdapter.data.clear()
                        mDatabind.rvList.init(LinearLayoutManager(mActivity), novelPurchasedAdapter)
                        novelDetailRequest.getV2BookOrderList()
                        novelPurchasedAdapter.setEmptyView(R.layout.empty_layout)
                         // Only item_v is acted on; it opens the book detail by bookId.
                         novelPurchasedAdapter.setOnItemChildClickListener { adapter, view, position ->
                         val data = novelPurchasedAdapter.data[position]
                            when (view.id) {
                                R.id.item_v -> {
                                    isJumpToNew = true
                                    startActivity(Intent(novelPurchasedAdapter.context, NovelDetailsActivity::class.java)
                                        .putExtra("bookId", data.bookId.toString()))
                                }
                            }
                        }
                    }
                    2 -> {
                        comicPurchasedAdapter.data.clear()
                        mDatabind.rvList.init(LinearLayoutManager(mActivity), comicPurchasedAdapter)
                        comicHomeRequest.getV2ComicOrderList()
                        comicPurchasedAdapter.setEmptyView(R.layout.empty_layout)
                        // Only item_v is acted on; it opens the comic detail by comicId.
                        comicPurchasedAdapter.setOnItemChildClickListener { adapter, view, position ->
                            val data = comicPurchasedAdapter.data[position]
                            when (view.id) {
                                R.id.item_v -> {
                                    isJumpToNew = true
                                    startActivity(Intent(comicPurchasedAdapter.context, ComicDetailsActivity::class.java)
                                        .putExtra("comicId", data.comicId.toString()))
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Serves pull-to-refresh and load-more for the list picked by type and currentPosition. The
     * refresh state is ended at once rather than when data arrives, and load-more is ended by each
     * response observer. Drama lists pass the flag to their request. Novel and comic lists clear
     * their adapter and send the default first request on refresh, or send pageNum and pageSize on
     * load-more.
     */
    fun getDatas(isRefresh: Boolean) {
        mDatabind.refresh.finishRefresh()
        // Only load-more moves the page; a refresh sets it back to 1 and sends the first-page
        // request.
        if(!isRefresh){
            pageNum++
        }else{
            pageNum = 1
        }
        when (type) {
            0 -> {//收藏
                when (currentPosition) {
                    0 -> {
                        requestUserModel.collectDramaListV2(isRefresh)
                    }
                    1 -> {
                        if (isRefresh) {
                            // Views and rows are dropped before the first-page request, so the
                            // observer replaces the list instead of adding page one after the old
                            // rows.
                            mDatabind.rvList.removeAllViews()
                            bookCollectHistoryListAdapter.data.clear()
                            novelDetailRequest.getBookCollectHistoryList()
                        } else {
                            // Example: after a refresh pageNum is 1, so the first load-more makes
                            // it 2 and asks for page 2 at 30 rows per page.
                            novelDetailRequest.getBookCollectHistoryList(
                                pageNum,
                                pageSize,
                            )
                        }
                    }
                    2 -> {
                        if (isRefresh) {
                            mDatabind.rvList.removeAllViews()
                            comicCollectHistoryListAdapter.data.clear()
                            comicHomeRequest.getV2ComicCollectHistoryList()
                        }else{
                            // Comic collect pages use the same pageNum and pageSize as the novel
                            // lists.
                            comicHomeRequest.getV2ComicCollectHistoryList(
                                pageNum,
                                pageSize,
                            )
                        }
                    }
                }
            }
            1 -> {//播放记录
                when (currentPosition) {
                    0 -> {
                        requestUserModel.playRecordQuery(isRefresh)
                    }
                    1 -> {
                        if (isRefresh) {
                            mDatabind.rvList.removeAllViews()
                            bookHistoryAdapter.data.clear()
                            novelDetailRequest.getV2BookHistoryList()
                        } else {
                            novelDetailRequest.getV2BookHistoryList(
                                pageNum,
                                pageSize,
                            )
                        }
                    }
                    2 -> {
                        if (isRefresh) {
                            mDatabind.rvList.removeAllViews()
                            comicHistoryAdapter.data.clear()
                            comicHomeRequest.getV2ComicReadHistoryList()
                        } else {
                            // Later pages are still checked against total in the read history
                            // observer.
                            comicHomeRequest.getV2ComicReadHistoryList(
                                pageNum,
                                pageSize,
                            )
                        }
                    }
                }
            }
            2 -> {//购买过的
                when (currentPosition) {
                    0 -> {
                        requestUserModel.purchasedDramaListV2(isRefresh)
                    }
                    1 -> {
                        if (isRefresh) {
                            mDatabind.rvList.removeAllViews()
                            novelPurchasedAdapter.data.clear()
                            novelDetailRequest.getV2BookOrderList()
                        } else {
                            novelDetailRequest.getV2BookOrderList(
                                pageNum,
                                pageSize,
                            )
                        }
                    }
                    2 -> {
                        if (isRefresh) {
                            mDatabind.rvList.removeAllViews()
                            comicPurchasedAdapter.data.clear()
                            comicHomeRequest.getV2ComicOrderList()
                        } else {
                            comicHomeRequest.getV2ComicOrderList(
                                pageNum,
                                pageSize,
                            )
                        }
                    }
                }
            }
            // Types 3 and 4 ignore currentPosition and request the purchased drama list with the
            // same flag.
            3 -> {
                requestUserModel.purchasedDramaListV2(isRefresh)
            }
            4 -> {
                requestUserModel.purchasedDramaListV2(isRefresh)
            }
        }
    }

    /**
     * Binds subject rows: title, synopsis, collect count and the number of dramas in the subject.
     * item_close and v_detail are reported as child clicks, and item_close is shown on every row.
     */
    class DramaSubjectAdapter :
        BaseQuickAdapter<RadioSubjectBean, BaseViewHolder>(R.layout.item_drama_subject) {
        init {
            addChildClickViewIds(R.id.item_close,R.id.v_detail)
        }

        override fun convert(holder: BaseViewHolder, item: RadioSubjectBean) {
            holder.setGone(R.id.item_close, false)
            //专辑标题
            holder.setText(R.id.tv_subject_title, item.subjectName)
            holder.setText(R.id.tv_desc, item.synopsis)
            // The collect count and its icon are hidden together when collectNum is null.
            holder.setGone(R.id.tv_collect, item.collectNum == null)
            holder.setGone(R.id.iv_tag2, item.collectNum == null)
            holder.setText(R.id.tv_collect, item.collectNum)
            // dramaInfoVoList must be non-null; its size is shown as the drama count.
            holder.setText(R.id.tv_count1, item.dramaInfoVoList!!.size.toString())
            GlideUtils.loadImageRound(
                context,
                holder.getView(R.id.iv_cover),
                item.firstCoverImgUrl,
                6
            )
        }
    }

    /**
     * Purchased drama rows; every shown field is read from dramaInfoVo, which must be non-null.
     */
    class PurchasedAdapter :
        BaseQuickAdapter<PurchasedDramaBean, BaseViewHolder>(R.layout.item_pras_v2), LoadMoreModule {
        init {
            addChildClickViewIds(R.id.iv_del, R.id.item_v)
        }

        @SuppressLint("SetTextI18n")
        override fun convert(holder: BaseViewHolder, item: PurchasedDramaBean) {
            item.dramaInfoVo!!.let { it ->
                GlideUtils.loadImageRound(
                    context,
                    holder.getView(R.id.item_iv),
                    it.coverImgUrl,
                    6
                )
                holder.setText(R.id.item_tv_title, it.name)
                // Below, the last-line text depends on state: 0 shows the series total as "updated
                // to" and any other value as a full count, both after stateFlag. Example: state 0
                // and a total of 20 give stateFlag·更新至20集.
                holder.setText(R.id.tv_desc, it.synopsis)
                //状态 0-连载中
                if (it.state==0) holder.setText(
                    R.id.tv_last,
                    "${it.stateFlag}·更新至${it.dramaSeriesTotal}集"
                ) else holder.setText(
                    R.id.tv_last,
                    "${it.stateFlag}·共 ${it.dramaSeriesTotal} 集"
                )
                // discountSwitch may be null here, so only an explicit true shows discountTag;
                // false or null hides the prompt.
                if (it.discountSwitch == true) {
                    holder.setText(R.id.tv_prompt, it.discountTag)
                } else {
                    holder.setGone(R.id.tv_prompt, true)
                }
            }


        }
    }

    /**
     * Binds play record rows and, as part of binding, writes each row's play position into
     * CacheUtils under its last series id, or 0L when no time is known.
     */
    class PlayRecoedListAdapter :
        BaseQuickAdapter<PlayRecordBean, BaseViewHolder>(R.layout.item_drama_play_record), LoadMoreModule {
        init {
            addChildClickViewIds(R.id.iv_del, R.id.item_v)
        }
        /**
         * CacheUtils.get() is called once per adapter and reused for every bind.
         */
        private val cacheUtils: CacheUtils = CacheUtils.get()
        @SuppressLint("SetTextI18n")
        override fun convert(holder: BaseViewHolder, item: PlayRecordBean) {
            val playTime = item.currentPlayTime
            if (playTime == null) {
                cacheUtils.write(item.lastDramaSeries?.dramaSeriesId,0L)
            } else {
                cacheUtils.write(item.lastDramaSeries?.dramaSeriesId,playTime)
            }

            holder.setText(R.id.item_tv_title, item.name)
            // playName, set from the local watch list in createObserver, wins over the server's
            // lastDramaSeries name, and a missing series name shows as empty. The last-position
            // part is added only when currentPlayTime is set, formatted by FormatUtil.formatTime.
            if (item.playName != null) {
                if (item.currentPlayTime != null)
                    holder.setText(R.id.tv_last, "观看至${item.playName}·上次听至${FormatUtil.formatTime(item.currentPlayTime ?: 0L)}")
                else
                    holder.setText(R.id.tv_last, "观看至${item.playName}")
            } else {
                if (item.currentPlayTime != null)
                    holder.setText(R.id.tv_last, "观看至${item.lastDramaSeries?.name ?: ""}·上次听至${FormatUtil.formatTime(item.currentPlayTime ?: 0L)}")
                else
                    holder.setText(R.id.tv_last, "观看至${item.lastDramaSeries?.name ?: ""}")
            }

            holder.setText(R.id.tv_desc, item.synopsis)
            GlideUtils.loadImageRound(
                context,
                holder.getView(R.id.item_iv),
                item.coverImgUrl,
                6
            )
        }
    }

    /**
     * Novel read history rows; click and delete are the child views passed to the handler set in
     * loadsListData.
     */
    class PlayBookHistoryAdapter :
        BaseQuickAdapter<BookDetailBean, BaseViewHolder>(R.layout.in_book_history_adapter),
        LoadMoreModule {
        init {
            addChildClickViewIds(R.id.click)
            addChildClickViewIds(R.id.delete)
        }

        override fun convert(holder: BaseViewHolder, item: BookDetailBean) {
            GlideUtils.loadImageRound(
                context,
                holder.getView(R.id.image),
                item.picUrl,
                6,
            )
            holder.setText(R.id.title, item.bookName)
            holder.setText(R.id.intro, item.bookDesc)
            // Progress reads current over last chapter index; for example, curIndex 12 and
            // lastIndex 300 give 12章/300章.
            holder.setText(
                R.id.record,
                item.curIndex.toString() + "章/" + item.lastIndex + "章",
            )
        }
    }

    /**
     * Same binding and layout as the novel history rows, used for collected novels; click and
     * delete go to the handler in loadsListData.
     */
    class BookCollectHistoryListAdapter :
        BaseQuickAdapter<BookDetailBean, BaseViewHolder>(R.layout.in_book_history_adapter),
        LoadMoreModule {
        init {
            addChildClickViewIds(R.id.click)
            addChildClickViewIds(R.id.delete)
        }

        override fun convert(holder: BaseViewHolder, item: BookDetailBean) {
            GlideUtils.loadImageRound(
                context,
                holder.getView(R.id.image),
                item.picUrl,
                6,
            )
            holder.setText(R.id.title, item.bookName)
            holder.setText(R.id.intro, item.bookDesc)
            holder.setText(
                R.id.record,
                item.curIndex.toString() + "章/" + item.lastIndex + "章",
            )
        }
    }

    /**
     * Purchased novel rows; iv_del and item_v are registered, and the handler in loadsListData
     * reacts to item_v.
     */
    class NovelPurchasedAdapter :
        BaseQuickAdapter<BookDetailBean, BaseViewHolder>(R.layout.in_item_pras_v2),
        LoadMoreModule {
        init {
            addChildClickViewIds(R.id.iv_del, R.id.item_v)
        }

        override fun convert(holder: BaseViewHolder, item: BookDetailBean) {
            GlideUtils.loadImageRound(
                context,
                holder.getView(R.id.item_iv),
                item.picUrl,
                6,
            )
            holder.setText(R.id.item_tv_title, item.bookName)
            holder.setText(R.id.tv_desc, item.bookDesc)
            // A bookStatus of 0 shows lastIndex as an update count; any other status shows
            // bookStatusFlag as it is.
            if(item.bookStatus==0){
                holder.setText(R.id.tv_last, "更新至"+ item.lastIndex.toString() +"集")
            }else{
                holder.setText(R.id.tv_last, item.bookStatusFlag)
            }

        }
    }

    /**
     * Comic read history rows, on the same layout as the novel history.
     */
    class PlayComicHistoryAdapter :
        BaseQuickAdapter<ComicDetailBean, BaseViewHolder>(R.layout.in_book_history_adapter),
        LoadMoreModule {
        init {
            addChildClickViewIds(R.id.click)
            addChildClickViewIds(R.id.delete)
        }

        override fun convert(holder: BaseViewHolder, item: ComicDetailBean) {
            GlideUtils.loadImageRound(
                context,
                holder.getView(R.id.image),
                item.picUrl,
                6,
            )
            holder.setText(R.id.title, item.comicName)
            holder.setText(R.id.intro, item.comicDesc)
            // Progress is curChapterNum over the size of chapterList; for example, chapter 5 of 40
            // gives 5章/40章.
            holder.setText(
                R.id.record,
                item.curChapterNum.toString() + "章/" + item.chapterList?.size.toString() + "章",
            )
        }
    }

    /**
     * Same binding and layout as the comic read history rows, used for collected comics.
     */
    class ComicCollectHistoryListAdapter :
        BaseQuickAdapter<ComicDetailBean, BaseViewHolder>(R.layout.in_book_history_adapter),
        LoadMoreModule {
        init {
            addChildClickViewIds(R.id.click)
            addChildClickViewIds(R.id.delete)
        }

        override fun convert(holder: BaseViewHolder, item: ComicDetailBean) {
            GlideUtils.loadImageRound(
                context,
                holder.getView(R.id.image),
                item.picUrl,
                6,
            )
            holder.setText(R.id.title, item.comicName)
            holder.setText(R.id.intro, item.comicDesc)
            holder.setText(
                R.id.record,
                item.curChapterNum.toString() + "章/" + item.chapterList?.size.toString() + "章",
            )
        }
    }

    /**
     * Purchased comic rows; the handler in loadsListData reacts to item_v only.
     */
    class ComicPurchasedAdapter :
        BaseQuickAdapter<ComicDetailBean, BaseViewHolder>(R.layout.in_item_pras_v2),
        LoadMoreModule {
        init {
            addChildClickViewIds(R.id.iv_del, R.id.item_v)
        }

        override fun convert(holder: BaseViewHolder, item: ComicDetailBean) {
            GlideUtils.loadImageRound(
                context,
                holder.getView(R.id.item_iv),
                item.picUrl,
                6,
            )
            holder.setText(R.id.item_tv_title, item.comicName)
            holder.setText(R.id.tv_desc, item.comicDesc)
            // A comicStatus of 0 shows lastChapterNum as an update count; any other status shows
            // comicStatusFlag.
            if(item.comicStatus==0){
                holder.setText(R.id.tv_last, "更新至"+ item.lastChapterNum.toString() +"集")
            }else{
                holder.setText(R.id.tv_last, item.comicStatusFlag)
            }
        }
    }

    /**
     * Collected drama rows with two nested horizontal lists: clickable label and rank tags, and
     * cover labels.
     */
    class DramaVerticalAdapter :
        BaseQuickAdapter<RadioDramaSeriesBean, BaseViewHolder>(R.layout.item_drama_vertical_style1) {
        init {
            addChildClickViewIds(R.id.item_v, R.id.item_close)
        }

        @SuppressLint("SetTextI18n")
        override fun convert(holder: BaseViewHolder, radioDramaSeriesBean: RadioDramaSeriesBean) {
            // Every field is read through the nullable dramaInfoVo.
            val dramaInfoVo = radioDramaSeriesBean.dramaInfoVo
            holder.setText(R.id.item_tv_title, dramaInfoVo?.name)
            holder.setText(R.id.tv_count, dramaInfoVo?.playNum)
            // state is compared with the string "0" here, while PurchasedAdapter compares its
            // state with the number 0.
            if (dramaInfoVo?.state == "0")
            //状态  0-连载中
                holder.setText(R.id.tv_count1, "${dramaInfoVo?.stateFlag}·更新至${dramaInfoVo?.dramaSeriesTotal}集")
            else
                holder.setText(R.id.tv_count1, "${dramaInfoVo?.stateFlag}·共 ${dramaInfoVo?.dramaSeriesTotal} 集")
            holder.setText(R.id.tv_desc, dramaInfoVo?.synopsis)
            GlideUtils.loadImageRound(context, holder.getView(R.id.item_iv), dramaInfoVo?.coverImgUrl, 6)
            //标签
            val recyclerViewTag = holder.getView<RecyclerView>(R.id.rv_tag)
            // A new tag adapter is built and attached on every bind, so the tags always belong to
            // the row being shown.
            val drastaTagAdapter = DramaTagAdapter()
            recyclerViewTag.init(LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false),drastaTagAdapter)
            val tagList = ArrayList<ItemLabelBean>()
            // Each label name is paired with the dramaLabelList entry at the same index, or an
            // empty string when that entry is null, and marked type 1. Example: names [A, B] with
            // entries [x, null] give (x, A) and ("", B).
            val dramaLabelNameList = dramaInfoVo?.dramaLabelNameList
            if (dramaLabelNameList != null) {
                var index = 0
                dramaLabelNameList.forEach {
                    var dramaLabelListTem = ""
                    val dramaLabelList = dramaInfoVo?.dramaLabelList
                    if (dramaLabelList != null)
                        dramaLabelList[index]?.apply {
                            dramaLabelListTem = this
                        }
                    index++
                    tagList.add(ItemLabelBean(dramaLabelListTem,it,1))
                }
            }
            // Rank entries follow the labels as type 2 tags, built from rankId and title.
            val rankInfo = dramaInfoVo?.rankInfo
            if (rankInfo != null) {
                rankInfo.forEach {
                    tagList.add(ItemLabelBean(it.rankId,it.title,2))
                }
            }
            // The tag list is shown when any label or rank exists, otherwise it is hidden.
            if (tagList.isNotEmpty())
                recyclerViewTag.visibility = View.VISIBLE
            else
                holder.setGone(R.id.rv_tag,true)
            drastaTagAdapter.setList(tagList)
            // A type 1 tag opens the label list with its name as title and its id as labelIds; any
            // other type opens WaQuPhbActivity with the id.
            drastaTagAdapter.setNbOnItemClickListener { adapterT, viewT, positionT ->
                val labelBean = adapterT.data[positionT] as ItemLabelBean
                if (labelBean.type == 1) {
                    context.startActivity(Intent(context, DramaLabelListActivity::class.java)
                        .putExtra("title", labelBean.name).putExtra("labelIds", labelBean.id))
                } else {
                    context.startActivity(Intent(context, WaQuPhbActivity::class.java)
                        .putExtra("id", labelBean.id))
                }
            }
            // The last-update line is hidden only when lastUpdate equals the empty string; a null
            // value leaves the view shown.
            holder.setGone(R.id.tv_last_update, dramaInfoVo?.lastUpdate == "")
            holder.setText(R.id.tv_last_update, dramaInfoVo?.lastUpdate)

            // The prompt shows discountTag only when dramaInfoVo exists and discountSwitch is
            // true.
            if (dramaInfoVo != null && dramaInfoVo.discountSwitch) {
                holder.setText(R.id.tv_prompt, dramaInfoVo.discountTag)
            } else {
                holder.setGone(R.id.tv_prompt, true)
            }



            //标签
            val coverLabelNameList = dramaInfoVo?.coverLabelNameList
            // With cover labels present, the label list is shown and bound to a new horizontal
            // adapter on each bind.
            if(coverLabelNameList!=null&&coverLabelNameList.size>0){
                val recyclerViewLabel = holder.getView<RecyclerView>(R.id.rv_label)
                recyclerViewLabel.visibility=View.VISIBLE
                val dramaHorizontalLabelAdapter = DramaHorizontalLabelAdapter()
                recyclerViewLabel.init(LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false),dramaHorizontalLabelAdapter)
                dramaHorizontalLabelAdapter.setList(coverLabelNameList)
            }else{
                // With no cover labels, the label list and the two badge views tv_free1_id and
                // tv_hot_id are hidden together.
                holder.setGone(R.id.rv_label,true)
                holder.setGone(R.id.tv_free1_id,true)
                holder.setGone(R.id.tv_hot_id,true)
            }
        }
    }

    /**
     * newInstance keeps the instance it creates, so get() returns the one made last and throws if
     * none has been made.
     */
    companion object {
        var listenChildFragment: ListenChildFragment? = null
        fun newInstance(type:Int): ListenChildFragment {
            val args = Bundle()
            args.putInt("type", type)
            listenChildFragment = ListenChildFragment()
            listenChildFragment?.arguments = args
            return listenChildFragment!!
        }
        fun get(): ListenChildFragment {
            return listenChildFragment!!
        }
    }
    /**
     * Set to true just before a row opens another screen, read and cleared in onStart so that only
     * the return from that screen skips the reload.
     */
    private var isJumpToNew=false
}
