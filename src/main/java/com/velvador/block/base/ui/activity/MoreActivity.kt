/*
 * Shows a paged list of novel or comic entries for one column or album, as chosen by the
 * "showType", "columnId" and "pageName" intent extras. initView reads the extras and sets up the
 * list, the scroll listener and the item clicks. createObserver registers four observers and then
 * sends the first request for the active showType. Reaching the bottom of the list raises pageNum
 * and requests the next page. Each observer maps its response into the shared moreListBean buffer
 * and appends it to moreLineAdapter, and a tap opens the matching details screen.
 */
package com.velvador.block.base.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.velvador.base.BaseActivity
import com.velvador.block.base.adapter.MoreLineAdapter
import com.velvador.block.base.bean.MoreListBean
import com.velvador.block.base.model.MainHomeRequest
import com.velvador.block.comic.model.ComicHomeRequest
import com.velvador.block.comic.ui.activity.ComicDetailsActivity
import com.velvador.block.novel.model.NovelHomeRequest
import com.velvador.block.novel.ui.activity.NovelDetailsActivity
import com.velvador.databinding.InNovelMoreActivityBinding
import com.velvador.ext.init
import com.velvador.ext.setNbOnItemClickListener
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState

class MoreActivity : BaseActivity<BaseViewModel, InNovelMoreActivityBinding>() {
    /**
     * All three request objects are created, because createObserver observes a live field on each
     * of them whatever showType is. Only the one that matches showType ever receives a fetch call.
     */
    private val mainHomeRequest by lazy { MainHomeRequest() }
    private val novelHomeRequest by lazy { NovelHomeRequest() }
    private val comicHomeRequest by lazy { ComicHomeRequest() }

    private val moreLineAdapter by lazy { MoreLineAdapter() }

    private var showType = SHOW_NOVEL
    /**
     * Each showType branch reads this with columnId!!, so starting the screen without a "columnId"
     * extra throws NullPointerException on the first request.
     */
    private var columnId: String? = ""
    private var pageName: String? = ""
    /**
     * The scroll handler increments this before each request, so the first scroll-triggered load
     * asks for page 2.
     */
    private var pageNum = 1

    /**
     * This scratch buffer is shared by all four observers. Each non-empty response clears it and
     * refills it with that response's items only.
     */
    private val moreListBean = arrayListOf<MoreListBean>()

    companion object {
        // These four values choose which request is sent, which observer's data is used and which
        // details screen opens. Both novel types open NovelDetailsActivity and both comic types
        // open ComicDetailsActivity.
        val SHOW_NOVEL = 10000
        val SHOW_NOVEL_SUBJECT = 10001
        val SHOW_COMIC = 10002
        val SHOW_COMIC_SUBJECT = 10003
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false)
            .statusBarDarkFont(true)
            .titleBar(mDatabind.toolbar)
            .init()
        // A missing "showType" extra falls back to SHOW_NOVEL, so that screen is the default.
        showType = intent.getIntExtra("showType", SHOW_NOVEL)
        columnId = intent.getStringExtra("columnId")
        pageName = intent.getStringExtra("pageName")
        // When the "pageName" extra is missing, the title is set to null and shows no text.
        mDatabind.moreTitle.text = pageName
        mDatabind.toolbar.setNavigationOnClickListener { finish() }

        mDatabind.moreList.init(LinearLayoutManager(this), moreLineAdapter)

        mDatabind.moreList.setOnScrollChangeListener(recyclerScrollChange)

        moreLineAdapter.setNbOnItemClickListener { adapter, _, position ->
            val bean = adapter.data[position] as MoreListBean
            // The two if checks cover disjoint showType pairs, so one tap starts at most one
            // activity. A showType outside the four constants starts none.
            if (showType == SHOW_NOVEL || showType == SHOW_NOVEL_SUBJECT) startActivity(
                Intent(
                    this,
                    NovelDetailsActivity::class.java
                ).putExtra("bookId", bean.id.toString())
            )
            if (showType == SHOW_COMIC || showType == SHOW_COMIC_SUBJECT) startActivity(
                Intent(
                    this,
                    ComicDetailsActivity::class.java
                ).putExtra("comicId", bean.id.toString())
            )
        }
    }

    // Loads the next page once the list can no longer scroll down
    private val recyclerScrollChange =
        View.OnScrollChangeListener { _, _, _, _, oldScrollY ->
            if (!mDatabind.moreList.canScrollVertically(1) && oldScrollY < 0) {
                // Each branch below passes the already incremented value. For example, pageNum
                // goes from 1 to 2 before the second page is requested.
                ++pageNum
                if (showType == SHOW_NOVEL) novelHomeRequest.getV2HomeBookMoreData(
                    columnId!!,
                    pageNum = pageNum
                )
                if (showType == SHOW_NOVEL_SUBJECT) novelHomeRequest.getApiBookQueryByAlbumId(
                    columnId!!,
                    pageNum = pageNum
                )
                // Album comics are fetched through mainHomeRequest, while column comics use
                // comicHomeRequest. The fetch and the observer must use the same object.
                if (showType == SHOW_COMIC) comicHomeRequest.getV2HomeComicMoreData(columnId!!, pageNum = pageNum)
                if (showType == SHOW_COMIC_SUBJECT) mainHomeRequest.getV2HomeComicComicListByAlbum(
                    columnId!!,
                    pageNum
                )
            }
        }

    /**
     * Each observer is registered before its initial request is sent. Those first requests pass no
     * pageNum argument.
     */
    override fun createObserver() {

        novelHomeRequest.v2HomeBookMoreData.observe(this) { resultState ->
            parseState(resultState, { it ->
                if (it.bookData?.size!! > 0) {
                    moreListBean.clear()
                    for (s in it.bookData!!) {
                        moreListBean.add(
                            MoreListBean(
                                s.bookId,
                                s.picUrl,
                                s.readPermission,
                                s.bookName,
                                s.bookDesc.toString(),
                                s.lastIndex!!,
                                s.labelList,
                                s.bookKeywordList,
                                s.isShowSubscript
                            )
                        )
                    }

                    // The first page replaces the adapter contents. Later pages are appended, and
                    // the insert is reported from the old end. For example, with 20 rows shown and
                    // a page of 10, the call is notifyItemRangeInserted(20, 10).
                    when (val size = moreLineAdapter.data.size) {
                        0 -> moreLineAdapter.setList(moreListBean)
                        else -> {
                            moreLineAdapter.data.addAll(moreListBean)
                            moreLineAdapter.notifyItemRangeInserted(size, moreListBean.size)
                        }
                    }
                }
            }, { it })
        }
        if (showType == SHOW_NOVEL) novelHomeRequest.getV2HomeBookMoreData(columnId!!)

        // This response is the list itself rather than a wrapper object, so its size is checked
        // directly.
        novelHomeRequest.apiBookQueryByAlbumId.observe(this) { resultState ->
            parseState(resultState, { it ->
                if (it.size > 0) {
                    moreListBean.clear()
                    for (s in it) {
                        moreListBean.add(
                            MoreListBean(
                                s.bookId,
                                s.picUrl,
                                s.readPermission,
                                s.bookName,
                                s.bookDesc.toString(),
                                s.lastIndex!!,
                                s.labelList,
                                s.bookKeywordList,
                                s.isShowSubscript
                            )
                        )
                    }
                    when (val size = moreLineAdapter.data.size) {
                        0 -> moreLineAdapter.setList(moreListBean)
                        else -> {
                            moreLineAdapter.data.addAll(moreListBean)
                            moreLineAdapter.notifyItemRangeInserted(size, moreListBean.size)
                        }
                    }
                }
            }, { it })
        }
        // This starts album book loading, and its result arrives through the observer above.
        if (showType == SHOW_NOVEL_SUBJECT) novelHomeRequest.getApiBookQueryByAlbumId(columnId!!)

        comicHomeRequest.v2HomeComicMoreData.observe(this) { resultState ->
            parseState(resultState, { it ->
                if (it.data?.size!! > 0) {
                    moreListBean.clear()
                    for (s in it.data!!) {
                        moreListBean.add(
                            MoreListBean(
                                s.comicId,
                                s.picUrl,
                                s.readPermission,
                                s.comicName.toString(),
                                s.comicDesc.toString(),
                                s.lastChapterNum!!,
                                s.labelList,
                                s.comicKeywordList,
                                s.isShowSubscript
                            )
                        )
                    }

                    when (val size = moreLineAdapter.data.size) {
                        0 -> moreLineAdapter.setList(moreListBean)
                        else -> {
                            moreLineAdapter.data.addAll(moreListBean)
                            moreLineAdapter.notifyItemRangeInserted(size, moreListBean.size)
                        }
                    }
                }
            }, { it })
        }
        if (showType == SHOW_COMIC) comicHomeRequest.getV2HomeComicMoreData(columnId!!)

        mainHomeRequest.v2HomeComicComicListByAlbum.observe(this) { resultState ->
            parseState(resultState, { it ->
                if (it.rows?.size!! > 0) {
                    moreListBean.clear()
                    val rows = it.rows
                    if (rows != null) {
                        for (s in rows) {
                            moreListBean.add(
                                MoreListBean(
                                    s.comicId,
                                    s.picUrl,
                                    s.readPermission,
                                    s.comicName.toString(),
                                    s.comicDesc.toString(),
                                    s.lastChapterNum!!,
                                    s.labelList,
                                    s.comicKeywordList,
                                    s.isShowSubscript
                                )
                            )
                        }
                    }

                    // This uses the same first-page and append rule as the other three observers.
                    when (val size = moreLineAdapter.data.size) {
                        0 -> moreLineAdapter.setList(moreListBean)
                        else -> {
                            moreLineAdapter.data.addAll(moreListBean)
                            moreLineAdapter.notifyItemRangeInserted(size, moreListBean.size)
                        }
                    }
                }
            }, { it })
        }
        // This is the last of the four initial requests. Only the one matching showType runs.
        if (showType == SHOW_COMIC_SUBJECT) mainHomeRequest.getV2HomeComicComicListByAlbum(columnId!!)
    }
}
