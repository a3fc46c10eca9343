/*
 * Dialog with two tabs that share one list: chapters from NovelPlayerRequest, and bookmarks
 * rebuilt from the novel cache for this book. Each tab selection rebinds the list to that tab's
 * adapter and loads its data again. Picking a chapter or a bookmark passes its position and
 * chapter id to catalogCallback, if one was assigned, and then closes the dialog. onCreate closes
 * the dialog at once when no bookId was given.
 */
package com.velvador.block.novel.ui.popup

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.velvador.R
import com.velvador.base.BaseDialogViewModel
import com.velvador.base.parseState
import com.velvador.block.novel.adapter.BookmarkListAdapter
import com.velvador.block.novel.adapter.CatalogListAdapter
import com.velvador.block.novel.baen.BookmarkBean
import com.velvador.block.novel.baen.bookGetIndexBean
import com.velvador.block.novel.model.NovelPlayerRequest
import com.velvador.ext.init
import com.velvador.ext.setNbOnItemClickListener
import com.velvador.ext.setNbOnItemChildClickListener
import com.velvador.block.base.utils.CacheUtils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import org.json.JSONObject

/**
 * 目录弹窗
 */
class CatalogPopup(var activity: AppCompatActivity, var bookId: String? = null, var indexId: String? = null, var bookName: String? = null) : BaseDialogViewModel<BaseViewModel>(activity),
    TabLayout.OnTabSelectedListener {

    /**
     * Holds the last chapter list received; the chapter click handler looks up the chosen
     * chapter's indexId here by position.
     */
    private var bean : ArrayList<bookGetIndexBean>? = null

    //返回具体事件
    lateinit var catalogCallback: (Int,String) -> Unit

    // 标题控件
    private val _title: TextView by lazy { findViewById<TextView>(R.id.title) }
    // 集数控件
    private val _total: TextView by lazy { findViewById<TextView>(R.id.total) }
    // 切换控件
    private val _tab: TabLayout by lazy { findViewById<TabLayout>(R.id.tab) }
    // 列表控件
    private val _list: RecyclerView by lazy { findViewById<RecyclerView>(R.id.list) }

    override fun onCreate() {
        super.onCreate()
        // Without a book id there is nothing to load, so the popup closes and stops here.
        if(bookId == null) { dismiss(); return }
        // The chapter tab is loaded directly on open, without waiting for a tab event.
        loadsCatalogList()
        _title.text = bookName
        _tab.addOnTabSelectedListener(this)
    }

    //页面切换
    override fun onTabSelected(tab: TabLayout.Tab?) {
        // Position 0 loads chapters and position 1 loads bookmarks; any other position only clears
        // the list.
        _list.removeAllViews()
        if(tab != null && tab.position == 0) loadsCatalogList()
        if(tab != null && tab.position == 1) loadsBookmarkList()
    }
    /**
     * Neither callback does anything, so reselecting the current tab does not reload it.
     */
    override fun onTabUnselected(tab: TabLayout.Tab?) {}
    override fun onTabReselected(tab: TabLayout.Tab?) {}

    //加载目录数据
    fun loadsCatalogList(){
        _list.init(
            LinearLayoutManager(context, RecyclerView.VERTICAL, false),
            catalogListAdapter
        )
        //列表监听
        catalogListAdapter.setNbOnItemClickListener { _, _, position ->
            if (::catalogCallback.isInitialized) catalogCallback.invoke(position,bean!![position].indexId)
            dismiss()
        }

        // Every chapter whose indexId equals the popup's indexId is marked selected before the
        // list is set; all other chapters are left as they are.
        requestPlayerModel.bookGetIndex.observe(this, Observer { resultState ->
            parseState(resultState, {
                //返回目录列表数据
                bean = it
                //计算总集数
                _total.text = "共${it.size}章 已完结"
                //标记当前章节
                for(data in it){
                    if(data.indexId == indexId) data.selected = true
                }
                //设置目录数据
                catalogListAdapter.setList(it)
            }, {}
            )
        })
        // onCreate returns before reaching this point when bookId is null.
        requestPlayerModel.getBookGetIndex(bookId!!)
    }

    //加载书签数据
    fun loadsBookmarkList(){
        // The bookmark list is read from the cache again each time this tab is opened.
        _list.init(LinearLayoutManager(context, RecyclerView.VERTICAL, false),bookmarkListAdapter)
        bookmarkListAdapter.setNbOnItemChildClickListener { adapter, view, position ->
            val bean = adapter.data[position] as BookmarkBean
            // The cache entry is removed using its raw key, and then the whole list is rebuilt
            // from the cache.
            if (view.id == R.id.cancel ) {
                //清除指定记录
                cache.delCache(bean.old)
                bookmarkListAdapter.setList(initCache())
            }
            // Reports the bookmark's chapterId together with its row position.
            if(view.id == R.id.click){
                //跳转指定内容
                if (::catalogCallback.isInitialized) catalogCallback.invoke(position,bean.chapterId)
                dismiss()
            }
        }
        bookmarkListAdapter.setList(initCache())
    }

    //初始化记录
    private fun initCache() : ArrayList<BookmarkBean> {
        // Scans every cache entry. A bookmark is an entry whose value equals bookId and whose key
        // is a JSON object string with indexId, name and time. The raw key is kept as old so that
        // it can be deleted later.
        var list : ArrayList<BookmarkBean> = arrayListOf()
        cache.all.forEach {
            if(it.value!! == bookId){
                val keys : String = it.key
                val key = JSONObject(keys)
                list.add(BookmarkBean(bookId.toString(),key.getString("indexId"),key.getString("name"),key.getString("time"),old = keys))
            }
        }
        // Sorted by chapter id rather than by time.
        list.sortBy { it.chapterId }
        return list
    }
    //布局id
    override fun getImplLayoutId() = R.layout.in_catalog_popup

    /**
     * Opened when the popup is built; the bookmark listing and deletion both work on this same
     * store.
     */
    private val cache: CacheUtils = CacheUtils.get().create(CacheUtils.NOVEL_CACHE)
    private val requestPlayerModel by lazy { NovelPlayerRequest() }
    //目录列表适配器
    private val catalogListAdapter by lazy { CatalogListAdapter() }
    /**
     * The adapters are created once and reused across tab switches.
     */
    private val bookmarkListAdapter by lazy { BookmarkListAdapter() }
}
