/*
 * Runs a search screen with drama, book and comic results. Before any query it shows hot titles,
 * recent history tags and recommended keyword tags. While the user types, tab 0 is reselected and
 * the drama request runs in suggestion mode (isAuto), so results fill the dropdown list instead of
 * the result column. A submitted search, a tag tap or a tab change calls startSearch, which routes
 * keyWord to one of three request models by tabIndex. Observers registered in createObserver put
 * each response into its adapter, paging with pageNum for books and comics.
 */
package com.velvador.ui.drama

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar
import com.velvador.R
import com.velvador.base.BaseActivity
import com.velvador.bean.HotSearchBean
import com.velvador.bean.SearchHistoryBean
import com.velvador.block.comic.adapter.ComicSearchAdapter
import com.velvador.block.comic.bean.ComicDetailBean
import com.velvador.block.comic.model.ComicHomeRequest
import com.velvador.block.comic.ui.activity.ComicDetailsActivity
import com.velvador.block.novel.adapter.BookSearchAdapter
import com.velvador.block.novel.baen.BookDetailBean
import com.velvador.block.novel.model.NovelHomeRequest
import com.velvador.block.novel.ui.activity.NovelDetailsActivity
import com.velvador.databinding.DramaSearchLayoutBinding
import com.velvador.ext.init
import com.velvador.ext.loadListData
import com.velvador.ext.setNbOnItemClickListener
import com.velvador.ext.showTipsMessage
import com.velvador.objectbox.ObjectBox
import com.velvador.ui.adapter.AutoSearchAdapter
import com.velvador.ui.adapter.DramaSearchHotAdapter
import com.velvador.ui.adapter.DramaVerticalStyleAdapter
import com.velvador.utils.RxTimer
import com.velvador.viewmodel.request.RequestHomeModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState

/**
 * Acts as the click handler for the data-bound views through mDatabind.click. It becomes the tab
 * listener only once the tab labels have loaded.
 */
class SearchActivity: BaseActivity<BaseViewModel, DramaSearchLayoutBinding>(),View.OnClickListener,TabLayout.OnTabSelectedListener{
    private val dramaVerticalAdapter by lazy { DramaVerticalStyleAdapter() }
    private val requestHomeModel by lazy { RequestHomeModel() }
    private val requestNovelHomeModel by lazy { NovelHomeRequest() }
    private val hotAdapter by lazy { DramaSearchHotAdapter() }
    private val historyAdapter by lazy { HistoryAdapter() }
    private val recommendAdapter by lazy { RecommendAdapter() }
    private val autoSearchAdapter by lazy { AutoSearchAdapter() }
    private val bookSearchAdapter by lazy { BookSearchAdapter() }
    private val comicHomeRequest by lazy { ComicHomeRequest() }
    private val comicSearchAdapter by lazy { ComicSearchAdapter() }

    /**
     * True while results come from typing. The drama result observer then fills the suggestion
     * dropdown instead of the main list. Every explicit search, tag tap and suggestion tap resets
     * it to false.
     */
    private var isAuto = false
    /**
     * Set only around setText calls made by tag taps, so the TextWatcher, which runs synchronously
     * inside setText, skips suggestion mode for that change.
     */
    private var fillingFromTag = false
    /**
     * Starts in initView and drives the rotating hint once hot keywords arrive; onDestroy cancels
     * it.
     */
    private lateinit var rxTimer:RxTimer
    /**
     * Picks the branch in startSearch: 0 queries dramas, 1 books and 2 comics. It follows the
     * position of the selected tab.
     */
    var tabIndex = 0
    /**
     * Current query. When it is empty, getDatas falls back to the hint text, so a blank submit
     * searches the keyword shown as the hint.
     */
    var keyWord = ""
    var word = ""
    override fun initView(savedInstanceState: Bundle?) {
        val titleBar = ImmersionBar.with(this, false)
        titleBar.statusBarDarkFont(true)
        titleBar.titleBar(mDatabind.toolbar)
        titleBar.init()

        mDatabind.edSearch.hint = keyWord
        mDatabind.toolbar.setNavigationOnClickListener { finish() }

        rxTimer = RxTimer()
        mDatabind.click = this

        mDatabind.edSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Clearing the field returns the screen to its idle state with hot, history and
            // recommend sections, and hides the suggestions and results. Any other change not
            // caused by a tag tap starts a suggestion search.
            override fun afterTextChanged(s: Editable?) {
                if(s.toString().isEmpty()){
                    mDatabind.vHot.visibility = View.VISIBLE
                    mDatabind.vHistory.visibility = View.VISIBLE
                    mDatabind.vRecommend.visibility = View.VISIBLE
                    mDatabind.listColumn.visibility = View.GONE
                    mDatabind.refresh.setEnableLoadMore(false)
                    mDatabind.rvSearch.visibility = View.GONE
                    loadHistory()
                }else if(!fillingFromTag){
                    isAuto = true
                    keyWord = mDatabind.edSearch.text.toString()
                    // Selecting tab 0 forces the drama request. If tab 0 is already selected,
                    // onTabReselected forwards to onTabSelected, so a search runs on each
                    // keystroke. Nothing runs until the tab listener has been registered.
                    mDatabind.rvTab.selectTab(mDatabind.rvTab.getTabAt(0))
                }
            }
        })
        // The keyboard search key does the same as the search icon in onClick: it leaves
        // suggestion mode, saves the query to history and loads page one. It returns true only for
        // IME_ACTION_SEARCH, so other editor actions keep their default handling.
        mDatabind.edSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //处理事件
                isAuto = false
                mDatabind.rvSearch.visibility = View.GONE
                keyWord = mDatabind.edSearch.text.toString()
                // word is used only when the field is empty. If both are empty, getDatas later
                // replaces the empty keyWord with the hint.
                if(keyWord.isEmpty() && word.isNotEmpty()){
                    keyWord = word
                }
                ObjectBox.addSearchHistory(SearchHistoryBean(0, keyWord))
                getDatas(true)
                true
            } else {
                false
            }
        }

        // Dropdown shown over the idle sections while typing. It is filled by the drama result
        // observer when isAuto is true.
        mDatabind.rvSearch.init(LinearLayoutManager(this), autoSearchAdapter)
        mDatabind.rvHot.init(LinearLayoutManager(this), hotAdapter)
        hotAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = hotAdapter.data[position]
            startActivity(Intent(this, DramaDetailActivity::class.java)
                .putExtra("dramaId",bean.dramaId))
        }
        // Tapping a suggestion saves the typed text, not the chosen title, to history, then opens
        // that drama directly without running a list search.
        autoSearchAdapter.setNbOnItemClickListener { adapter, view, position ->
            val bean = autoSearchAdapter.data[position]
            mDatabind.rvSearch.visibility = View.GONE
            isAuto = false
            keyWord = mDatabind.edSearch.text.toString()
            if(keyWord.isEmpty() && word.isNotEmpty()){
                keyWord = word
            }
            ObjectBox.addSearchHistory(SearchHistoryBean(0, keyWord))
            startActivity(Intent(this, DramaDetailActivity::class.java)
                .putExtra("dramaId",bean.dramaId))
        }

        val flexboxLayoutManager = FlexboxLayoutManager(this).apply {
            flexDirection = FlexDirection.ROW //设置主轴排列方式
            justifyContent = JustifyContent.FLEX_START //设置子元素排列方式
        }
        // History tags wrap left to right in rows. Fixed size and disabled nested scrolling let
        // the list sit inside the surrounding scroll area.
        mDatabind.rvHistory.init( flexboxLayoutManager,historyAdapter).apply {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
        }
        // A tapped history tag fills the field and searches at once. Filling the text this way
        // does not enter suggestion mode or reselect a tab.
        historyAdapter.setOnItemClickListener { adapter, view, position ->
            keyWord = historyAdapter.data[position]
            isAuto = false
            fillingFromTag = true
            mDatabind.edSearch.setText(keyWord)
            fillingFromTag = false
            getDatas(true)
        }

        val flexboxLayoutManager2 = FlexboxLayoutManager(this).apply {
            flexDirection = FlexDirection.ROW //设置主轴排列方式
            justifyContent = JustifyContent.FLEX_START //设置子元素排列方式
        }
        mDatabind.rvRecommend.init(flexboxLayoutManager2, recommendAdapter).apply {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
        }
        // Works the same way as a history tag tap, using the recommended keyword. Tag taps do not
        // add the keyword to history.
        recommendAdapter.setOnItemClickListener { adapter, view, position ->
            keyWord = recommendAdapter.data[position].keyword.toString()
            isAuto = false
            fillingFromTag = true
            mDatabind.edSearch.setText(keyWord)
            fillingFromTag = false
            getDatas(true)
        }

        mDatabind.rvList.init(LinearLayoutManager(this), dramaVerticalAdapter)
        dramaVerticalAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = dramaVerticalAdapter.data[position]
           startActivity(Intent(this, DramaDetailActivity::class.java)
               .putExtra("dramaId",bean.dramaId))
        }
        // Load-more fires only while the result column is visible, so an idle screen never
        // requests a next page.
        mDatabind.refresh.setOnLoadMoreListener{
            if(mDatabind.listColumn.isShown){
                getDatas(false)
            }
        }

        // Both hot lists load once at start; their observers fill the hot list, the recommend tags
        // and the hint.
        requestHomeModel.queryHotSearchListV3()
        requestHomeModel.queryHotSearchList()
        loadHistory()

        // The refresh indicator is closed at once, and page one of the current tab is requested
        // again.
        mDatabind.refresh.setOnRefreshListener {
            mDatabind.refresh.finishRefresh()
            getDatas(true)
        }

        bookSearchAdapter.setNbOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as BookDetailBean
            startActivity(Intent(this, NovelDetailsActivity::class.java)
                .putExtra("bookId",item.bookId.toString()))
        }
        comicSearchAdapter.setNbOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as ComicDetailBean
            startActivity(Intent(this, ComicDetailsActivity::class.java)
                .putExtra("comicId", item.comicId.toString()))
        }
    }

    /**
     * Reads the stored history and hides the section when there is none. Deleting all history
     * calls this again to collapse the section.
     */
    fun loadHistory(){
        val historyList = ObjectBox.querySearchHistoryList()
        if(historyList.size>0){
            mDatabind.vHistory.visibility = View.VISIBLE
            // Shows at most 10 entries. For example, 14 stored items display the first 10, in the
            // order the query returns them.
            historyAdapter.setList(if(historyList.size>10) historyList.subList(0, 10) else historyList)
        }else{
            mDatabind.vHistory.visibility = View.GONE
        }
    }

    /**
     * Fills an empty keyWord from the hint before searching, so the rotating hot keyword acts as
     * the default query.
     */
    fun getDatas(reffresh:Boolean){
        if(keyWord == ""){
            keyWord = mDatabind.edSearch.hint.toString()
        }
        startSearch(reffresh)
    }

    /**
     * Each observer maps one request result to its view. Drama results depend on isAuto, book and
     * comic results append pages, and nav results build the tabs.
     */
    override fun createObserver() {
        requestHomeModel.queryHotSearchListResult.observe(this@SearchActivity, Observer { resultState ->
            parseState(resultState,{
                // Only when no query is set: the first hot keyword becomes the hint, then every
                // 3000 ms the timer picks a random keyword from the same list. The list also fills
                // the recommend tags.
                if(keyWord == "" && it.isNotEmpty()){
                    mDatabind.edSearch.hint = it[0].keyword
                    rxTimer.interval(3000,object : RxTimer.IRxNext {
                        override fun doNext(number: Long) {
                            runOnUiThread {
                                // Picks any index of the received list, so repeats are possible.
                                // It runs on the UI thread because the timer calls back off it.
                                val i = (it.indices).random()
                                mDatabind.edSearch.hint = it[i].keyword
                            }
                        }
                    })
                }
                recommendAdapter.setList(it)
            })
        })

        requestHomeModel.queryHotSearchListV3Result.observe(this@SearchActivity, Observer {
            parseState(it,{
                hotAdapter.setList(it)
            },{})
        })

        // One drama result serves two purposes. In suggestion mode it only fills the dropdown.
        // Otherwise it hides the idle sections, enables load-more and hands paging to loadListData
        // with the refresh layout.
        requestHomeModel.dramaAllListResult.observe(this@SearchActivity, Observer { resultState ->
            if(isAuto){
                mDatabind.rvSearch.visibility = View.VISIBLE
                keyWord = mDatabind.edSearch.text.toString()
                autoSearchAdapter.setList(resultState.listData)
            }else{
                mDatabind.rvSearch.visibility = View.GONE
                mDatabind.refresh.setEnableLoadMore(true)
                mDatabind.vHot.visibility = View.GONE
                mDatabind.vHistory.visibility = View.GONE
                mDatabind.vRecommend.visibility = View.GONE
                mDatabind.listColumn.visibility = View.VISIBLE
                resultState.loadListData(dramaVerticalAdapter, mDatabind.refresh)
            }
        })

        // Adds one tab per nav entry, in response order. Their positions must match the 0, 1 and 2
        // branches in startSearch.
        requestNovelHomeModel.v2HomeNav.observe(this@SearchActivity, Observer {resultState->
            parseState(resultState, {
                if(it.size>0){
                    for(d in it){
                        mDatabind.rvTab.addTab(mDatabind.rvTab.newTab().setText(d.dictLabel))
                    }
                    // Registered after the tabs are added. The first tab becomes selected while no
                    // listener is attached, so no search starts, and tabIndex stays 0 to match it.
                    mDatabind.rvTab.addOnTabSelectedListener(this)
                }
            }, {})
        })

        requestNovelHomeModel.getV2HomeNav()

        requestNovelHomeModel.v2BookSearch.observe(this@SearchActivity, Observer {resultState->
            parseState(resultState, {
                // Ends the load-more animation after a 500 ms delay, whether or not the page had
                // rows.
                mDatabind.refresh.finishLoadMore(500)
                if(it.isNotEmpty()){
                    // An empty adapter means page one, because refresh clears it in startSearch.
                    // Later pages are appended with a range insert, for example 30 existing rows
                    // plus 30 new ones inserts at 30 to 59. An empty page shows a short toast.
                    val count = bookSearchAdapter.data.size
                    if(count == 0){
                        bookSearchAdapter.setList(it)
                    }else{
                        bookSearchAdapter.data.addAll(it)
                        bookSearchAdapter.notifyItemRangeInserted(count, it.size)
                    }
                }else{
                    ToastUtils.showShort("已经没有了~")
                }
            }, {})
        })

        // Comic pages use the same append logic as books, reading the rows field of the response.
        comicHomeRequest.v2HomeComicComicSearch.observe(this@SearchActivity, Observer {resultState->
            parseState(resultState, {result->
                mDatabind.refresh.finishLoadMore(500)
                result.rows!!.let {list->
                    if(list.isNotEmpty()){
                        val count = comicSearchAdapter.data.size
                        if(count == 0){
                            comicSearchAdapter.setList(list)
                        }else{
                            comicSearchAdapter.data.addAll(list)
                            comicSearchAdapter.notifyItemRangeInserted(count, list.size)
                        }
                    }else{
                        ToastUtils.showShort("已经没有了~")
                    }
                }
            }, {})
        })
    }

    class HistoryAdapter: BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_drama_tag_child_layout) {
        override fun convert(holder: BaseViewHolder, item: String) {
            holder.setText(R.id.tv_tag, item)
        }
    }

    class HotAdapter: BaseQuickAdapter<HotSearchBean, BaseViewHolder>(R.layout.item_drama_tag_child_layout) {
        override fun convert(holder: BaseViewHolder, item: HotSearchBean) {
            holder.setText(R.id.tv_tag, item.keyword)
        }
    }

    class RecommendAdapter: BaseQuickAdapter<HotSearchBean, BaseViewHolder>(R.layout.item_drama_tag_child_layout) {
        override fun convert(holder: BaseViewHolder, item: HotSearchBean) {
            holder.setText(R.id.tv_tag, item.keyword)
        }
    }

    override fun initData() {
    }

    /**
     * The search icon and text search the same way as the keyboard key. The delete icon asks for
     * confirmation before clearing history. The class entry opens the category screen with empty
     * extras.
     */
    override fun onClick(p0: View?) {
        when(p0?.id){
            R.id.iv_search, R.id.tv_search -> {
                isAuto = false
                mDatabind.rvSearch.visibility = View.GONE
                keyWord = mDatabind.edSearch.text.toString()
                if(keyWord.isEmpty() && word.isNotEmpty()){
                    keyWord = word
                }
                ObjectBox.addSearchHistory(SearchHistoryBean(0, keyWord))
                getDatas(true)
            }
            R.id.iv_history_del -> {
                showTipsMessage(message = "确认删除历史记录？",){
                    ObjectBox.cleanSearchHistory()
                    loadHistory()
                }
            }
            R.id.tv_class -> {
                startActivity(Intent(this, ClassificationIndexActivity::class.java)
                    .putExtra("classId","")
                    .putExtra("listenPermission","")
                )
            }
        }
    }

    override fun onTabReselected(p0: TabLayout.Tab?) {
        onTabSelected(p0)
    }

    override fun onTabUnselected(p0: TabLayout.Tab?) {

    }

    /**
     * Every tab change, and every reselection through onTabReselected, restarts the search at page
     * one for the tab's content type.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        tabIndex = tab?.position!!
        startSearch(true)
    }

    /**
     * Used only by the book and comic requests; the drama request receives the refresh flag
     * instead. Refresh resets it to 1, and each load-more adds 1, so two load-mores request page 3
     * of 30 rows.
     */
    var pageNum = 1
    var pageSize = 30
    /**
     * Removes the list's current child views, sets the page, then sends keyWord to the request
     * model for tabIndex. An index outside 0 to 2 makes no request.
     */
    private fun startSearch(reffresh: Boolean){
        mDatabind.rvList.removeAllViews()
        if(!reffresh){
            pageNum += 1
        }else{
            pageNum = 1
        }
        when(tabIndex){
            0 -> {//爆米花
                mDatabind.rvList.init(LinearLayoutManager(this), dramaVerticalAdapter)
                requestHomeModel.dramaAllList(reffresh, null, null, keyWord)
            }
            1->{//听书
                // A refresh clears the old rows and attaches this tab's adapter before the
                // request, so the observer treats the first response as page one. Load-more keeps
                // the attached adapter and only requests the next page.
                if(reffresh){
                    bookSearchAdapter.data.clear()
                    mDatabind.rvList.init(LinearLayoutManager(this), bookSearchAdapter)
                    requestNovelHomeModel.getV2BookSearch(keyWord, pageNum, pageSize)
                }else{
                    requestNovelHomeModel.getV2BookSearch(keyWord, pageNum, pageSize)
                }
            }
            2->{//漫客
                if(reffresh){
                    comicSearchAdapter.data.clear()
                    mDatabind.rvList.init(LinearLayoutManager(this), comicSearchAdapter)
                    comicHomeRequest.getV2HomeComicComicSearch(keyWord, pageNum, pageSize)
                }else{
                    comicHomeRequest.getV2HomeComicComicSearch(keyWord, pageNum, pageSize)
                }
            }
        }
    }
    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the rotating hint, so its timer no longer holds this screen.
        rxTimer.cancel()
    }
}
