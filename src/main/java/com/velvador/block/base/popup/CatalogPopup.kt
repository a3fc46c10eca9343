/*
 * Shows a bottom dialog with two tabs for a novel or comic: tab 0 lists its chapters, fetched
 * through the detail request that matches `types`, and tab 1 lists bookmarks read from the
 * matching cache. The dialog colours follow the reader theme stored on `NovelPlayerActivity`.
 * Picking a chapter or bookmark passes the choice to `catalogCallback` and closes the dialog.
 * Deleting a bookmark removes its cache entry and rebuilds the bookmark list in place.
 * `catalogCallback` must be set before the user taps an item, or the tap only closes the dialog.
 */
package com.velvador.block.base.popup

import android.graphics.Color
import android.content.res.ColorStateList
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.tabs.TabLayout
import com.velvador.R
import com.velvador.base.BaseDialogViewModel
import com.velvador.base.parseState
import com.velvador.block.base.adapter.BookmarkListAdapter
import com.velvador.block.base.adapter.CatalogListAdapter
import com.velvador.block.base.bean.CatalogListBean
import com.velvador.block.base.utils.CacheUtils
import com.velvador.block.comic.model.ComicDetailRequest
import com.velvador.block.novel.baen.BookmarkBean
import com.velvador.block.novel.model.NovelDetailRequest
import com.velvador.block.novel.ui.activity.NovelPlayerActivity
import com.velvador.block.novel.ui.popup.PlayerSetPopup
import com.velvador.ext.init
import com.velvador.ext.setNbOnItemChildClickListener
import com.velvador.ext.setNbOnItemClickListener

import org.json.JSONObject

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class CatalogPopup(
    var activity: AppCompatActivity,
    var id: String? = null,
    var chapterId: String? = null,
    var name: String? = null,
    var types: Int,
    var isLoading: Boolean = false
) : BaseDialogViewModel<BaseViewModel>(activity), TabLayout.OnTabSelectedListener {

    private var cache: CacheUtils? = null

    /**
     * Receives the click kind (CLICK_CATALOG or CLICK_BOOKMARK), the row position, the chosen
     * chapter id, the current `chapterId` as text, and the bookmark item (0 for catalog rows).
     */
    lateinit var catalogCallback: ((Int, Int, String, String, Int) -> Unit)

    private val _main by lazy { findViewById<LinearLayout>(R.id.catalog_main) }
    private val _title by lazy { findViewById<TextView>(R.id.title) }
    private val _total by lazy { findViewById<TextView>(R.id.total) }
    private val _tab by lazy { findViewById<TabLayout>(R.id.tab) }
    private val _list by lazy { findViewById<RecyclerView>(R.id.list) }
    private val requestDetailModel by lazy { NovelDetailRequest() }
    private val comicDetailRequest by lazy { ComicDetailRequest() }
    private val catalogListAdapter by lazy { CatalogListAdapter() }
    private val bookmarkListAdapter by lazy { BookmarkListAdapter() }
    /**
     * Holds the rows for the catalog adapter; both request observers write into it, so it is
     * cleared before each refill.
     */
    private val list = ArrayList<CatalogListBean>()

    companion object {
        // `types` must equal TYPE_BOOK or TYPE_COMIC to choose which request runs and which cache
        // is read; any other value loads nothing.
        val TYPE_BOOK = 10000

        val TYPE_COMIC = 10001

        val CLICK_CATALOG = 20000

        val CLICK_BOOKMARK = 20001
    }

    override fun getImplLayoutId(): Int = R.layout.in_catalog_popup

    override fun onCreate() {
        super.onCreate()
        if (id == null && chapterId == null) dismiss()
        _title.text = name
        _tab.addOnTabSelectedListener(this)
        loadsCatalogList()
        // The reader theme position is passed to both adapters so their rows match the dialog
        // background.
        val position = NovelPlayerActivity.backgroundColorPosition
        _main.backgroundTintList = ColorStateList.valueOf(NovelPlayerActivity.backgroundColor)
        if (NovelPlayerActivity.backgroundColorPosition == PlayerSetPopup.COLOR_DARK) {
            setWhiteView()
            _tab.setTabTextColors(Color.parseColor("#FFFFFF"), Color.parseColor("#9EC830"))
        } else {
            setDefaultView()
        }
        catalogListAdapter.setColorPosition(position)
        bookmarkListAdapter.setColorPosition(position)
    }

    private fun setWhiteView() {
        _title.setTextColor(Color.parseColor("#FFFFFF"))
        _total.setTextColor(Color.parseColor("#FFFFFF"))
    }

    private fun setDefaultView() {
        _title.setTextColor(Color.parseColor("#101010"))
        _total.setTextColor(Color.parseColor("#101010"))
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {

    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // Tab 0 reloads the chapter list and tab 1 reloads bookmarks; each selection sets the
        // matching adapter on the list again.
        _list.removeAllViews()
        if (tab?.position == 0) loadsCatalogList()
        if (tab?.position == 1) loadsBookmarkList()
    }

    private fun loadsCatalogList() {
        _list.init(LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false), catalogListAdapter)
        // The position indexes `list`, which the adapter received through setList, so each row
        // maps to its own bean.
        catalogListAdapter.setNbOnItemClickListener { _, _, position ->
            if (::catalogCallback.isInitialized) {
                catalogCallback.invoke(CLICK_CATALOG, position,list[position].chapterId,
                    chapterId.toString(),0)
            }
            dismiss()
        }
        // Both observers are bound to this popup's lifecycle, but only the request matching
        // `types` is issued below, so only one of them gets data.
        requestDetailModel.v2HomeBookDetail.observe(this) { resultState ->
            parseState(resultState, { homeData ->
                _total.text ="共${homeData.indexList?.size}章 已完结"
                list.clear()
                // A row is flagged as current when its index id equals `chapterId`; for example,
                // with `chapterId` "c12", only the row whose indexId is "c12" gets true.
                homeData.indexList?.forEach {
                    list.add(
                        CatalogListBean(
                            it.bookId,
                            it.indexId,
                            it.name,
                            it.isAllowRead,
                            it.indexId == chapterId
                        )
                    )
                }
                catalogListAdapter.setList(list)
            }, {
            })

        }
        comicDetailRequest.v2ComicDetail.observe(this) {
            parseState(it, { homeData ->
                _total.text ="共${homeData.chapterList?.size}章 已完结"
                list.clear()
                // Comic ids are numeric, so they are turned into text before comparison; a
                // chapterId of 42 matches a `chapterId` of "42".
                homeData.chapterList?.forEach {
                    list.add(
                        CatalogListBean(
                            it.comicId.toString(),
                            it.chapterId.toString(),
                            it.chapterName,
                            it.isAllowRead,
                            it.chapterId.toString() == chapterId
                        )
                    )
                }
                catalogListAdapter.setList(list)
            }, {
            })

        }
        if (types == TYPE_BOOK) requestDetailModel.getV2HomeBookDetail(id.toString())
        if (types == TYPE_COMIC) comicDetailRequest.getV2ComicDetail(id.toString())
    }

    private fun loadsBookmarkList() {
        // The cache is chosen on every bookmark load; for any other `types`, `cache` stays null
        // and the list is empty.
        if (types == TYPE_BOOK) cache = CacheUtils.get().create(CacheUtils.NOVEL_CACHE)
        if (types == TYPE_COMIC) cache = CacheUtils.get().create(CacheUtils.COMIC_CACHE)
        _list.init(LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false), bookmarkListAdapter)
        bookmarkListAdapter.setList(initBookmarkCache())
        // A cancel tap deletes the bookmark by its raw cache key and rebuilds the list. A click
        // tap reports the bookmark and closes the dialog.
        bookmarkListAdapter.setNbOnItemChildClickListener { adapter, view, position ->
            val model = adapter.data[position] as BookmarkBean
            if (view.id == R.id.cancel) {
                cache?.delCache(model.old)
                bookmarkListAdapter.setList(initBookmarkCache())
            }
            if (view.id == R.id.click) {
                if (::catalogCallback.isInitialized) {
                    catalogCallback.invoke(CLICK_BOOKMARK, position,model.chapterId,
                        chapterId.toString(),model.item)
                }
                dismiss()
            }
        }
    }

    /**
     * Cache entries map a JSON key, holding chapterId, name, time, total and item, to the book id.
     * Only entries whose value equals `id` are kept. A missing name or time defaults to empty and
     * a missing total or item defaults to 1. getString throws if chapterId is absent. The raw key
     * is stored last so that deletion can find the entry.
     */
    private fun initBookmarkCache(): ArrayList<BookmarkBean> {
        val list = ArrayList<BookmarkBean>()
        cache?.all?.forEach {
            if (it.value!! == id) {
                val obj = JSONObject(it.key)
                list.add(
                    BookmarkBean(
                        id.toString(),
                        obj.getString("chapterId"),
                        obj.optString("name", ""),
                        obj.optString("time", ""),
                        obj.optInt("total", 1),
                        obj.optInt("item", 1),
                        it.key
                    )
                )
            }
        }
        // The sort compares chapter ids as text, so "10" sorts before "9".
        if (list.size > 1) list.sortBy { mark -> mark.chapterId }
        return list
    }

}
