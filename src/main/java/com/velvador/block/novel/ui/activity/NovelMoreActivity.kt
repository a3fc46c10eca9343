/*
 * Shows one column's books as a list that grows page by page: createObserver sends the first
 * request, and the scroll listener asks for the next page each time the list reaches its bottom.
 * Both paths share isLoading and isEnd with the result observer, which clears isLoading and sets
 * isEnd once a page comes back empty. Tapping a book opens NovelDetailsActivity for that book's
 * id.
 */
package com.velvador.block.novel.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.velvador.base.BaseActivity
import com.velvador.block.novel.adapter.BookMoreLineAdapter
import com.velvador.block.novel.baen.BookDetailBean
import com.velvador.block.novel.model.NovelHomeRequest
import com.velvador.databinding.InNovelMoreActivityBinding
import com.velvador.ext.init
import com.velvador.ext.setNbOnItemClickListener
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState

class NovelMoreActivity  : BaseActivity<BaseViewModel, InNovelMoreActivityBinding>() {
    private val requestHomeModel by lazy { NovelHomeRequest() }
    private val bookMoreLineAdapter by lazy { BookMoreLineAdapter() }
    /**
     * Replaced in initView by the "columnId" intent extra; both requests use it with !!, so it
     * must be non-null when they run.
     */
    private var columnId: String? = ""
    /**
     * Page 1 is the first page; the scroll listener adds one before each further request.
     */
    private var columnPage = 1
    private var columnSize = 30
    /**
     * True from the moment a request is sent until its success or error callback runs; while true,
     * the scroll listener sends nothing.
     */
    private var isLoading = false
    /**
     * Set once a page returns no books and never reset, which stops all further paging.
     */
    private var isEnd = false

    //创建观察者
    override fun createObserver() {
        requestHomeModel.v2HomeBookMoreData.observe(this, Observer { resultState ->
            parseState(
                resultState,
                {
                    isLoading = false
                    //设置标题信息
                    mDatabind.moreTitle.text = it.title
                    //设置书籍信息，第一页用setList，第二页以上就追加到列表
                    it.bookData!!.let { books ->
                        if (books.size == 0) isEnd = true
                        if (books.size > 0) bookMoreLineAdapter.run {
                            // The current row count is where new books go: with 30 rows shown, a
                            // page of 30 fills positions 30 to 59. An empty adapter takes the page
                            // through setList instead.
                            val index = data.size
                            if (index == 0) setList(books)
                            else {
                                data.addAll(books)
                                notifyItemRangeInserted(index, books.size)
                            }
                        }
                    }
                },
                {
                    // On failure only the flag is cleared, so a later scroll to the bottom can
                    // send another request.
                    isLoading = false
                }
            )
        })
        isLoading = true
        // The first request passes only the column id, with no size or page argument.
        requestHomeModel.getV2HomeBookMoreData(columnId!!)
    }

    //初始化界面
    override fun initView(savedInstanceState: Bundle?) {
        //沉浸式系统状态栏
        ImmersionBar.with(this,false).apply {
            statusBarDarkFont(true)
            titleBar(mDatabind.toolbar)
            init()
        }
        columnId = intent.getStringExtra("columnId")
        //返回按钮事件
        mDatabind.toolbar.setNavigationOnClickListener {
            finish()
        }

        //设置线性布局
        mDatabind.moreList.init(LinearLayoutManager(this), bookMoreLineAdapter)
        //设置滑动到底部自动换页
        mDatabind.moreList.setOnScrollChangeListener(recyclerScrollChange)

        //列表点击事件
        bookMoreLineAdapter.setNbOnItemClickListener { adapter, _, position ->
            val bean: BookDetailBean = adapter.data[position] as BookDetailBean
            // The book id is passed as a string under the "bookId" extra.
            startActivity(
                Intent(
                    this,
                    NovelDetailsActivity::class.java
                ).putExtra("bookId", bean.bookId.toString())
            )
        }
    }

    //更多列表滚动监听
    private val recyclerScrollChange = View.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
        //如果canScrollVertically=true即未滑动到底部，反之，即滑动到底部，false
        if(!mDatabind.moreList.canScrollVertically(1) && !isLoading && !isEnd)  {
            // The page grows only when no request is pending and the last page has not been
            // reached, so repeated events at the bottom request one page at a time.
            isLoading = true
            // After the first page, the first bottom event asks for page 2 with a size of 30.
            columnPage += 1
            requestHomeModel.getV2HomeBookMoreData(columnId!!,columnSize, columnPage)
        }
    }
}
