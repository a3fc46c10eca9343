/*
 * Runs a chapter reader for one book. It first loads the book's chapter list, then fetches one
 * chapter's text and shows it in a scrolling view, or opens a payment popup when the chapter can't
 * be read. The chapter list, currentIndex and indexId track the reading position. Previous/next,
 * seekbar and catalog actions each set the position and then request content. Reading settings
 * (font size, background colour, brightness) are kept in companion fields, so they outlive a
 * single activity instance within the process. Tapping the overlay view opens a bottom bar popup
 * that sends navigation, catalog, discussion and settings actions back through one callback.
 */
package com.velvador.block.novel.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.View

import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.velvador.base.BaseActivity
import com.velvador.block.base.bean.PaymentBean
import com.velvador.block.base.popup.CatalogPopup
import com.velvador.block.base.popup.DiscussPopup
import com.velvador.block.base.popup.PaymentPopup
import com.velvador.block.base.utils.FunctionUtils
import com.velvador.block.base.utils.StorageUtils
import com.velvador.block.base.utils.UnitUtils
import com.velvador.block.novel.baen.BookGetBookContentBean
import com.velvador.block.novel.baen.BookIndexListBean
import com.velvador.block.novel.model.NovelDetailRequest
import com.velvador.block.novel.model.NovelPlayerRequest
import com.velvador.block.novel.ui.popup.BottomBarPopup
import com.velvador.block.novel.ui.popup.PlayerSetPopup
import com.velvador.databinding.InNovelPlayerActivityBinding

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState

class NovelPlayerActivity : BaseActivity<BaseViewModel, InNovelPlayerActivityBinding>(), View.OnClickListener {

    /**
     * These values are shared by every instance; the settings popup writes them and initView
     * applies them on each start.
     */
    companion object {
        /**
         * Compared with PlayerSetPopup.COLOR_DARK in pageColors to pick the text colour.
         */
        var backgroundColorPosition: Int = 0
        /**
         * Applied as raw pixels (COMPLEX_UNIT_PX), not sp, in contentWordSize.
         */
        var wordSize: Float = 40.0f
        var backgroundColor: Int = Color.parseColor("#FDFFFA")
        var backgroundBrightness: Int = 127
    }

    private var bookId: String? = null

    private var indexId: String? = null

    private var bottomBarPopup: BottomBarPopup? = null

    private var bookName: String? = null

    /**
     * Position of the shown chapter in list; queryIndex keeps it in step with indexId, and the
     * previous/next bounds checks read it.
     */
    private var currentIndex: Int = 0

    private val requestDetailModel by lazy { NovelDetailRequest() }

    private val requestPlayerModel by lazy { NovelPlayerRequest() }

    private var bean: BookGetBookContentBean? = null

    private var list = ArrayList<BookIndexListBean>()

    /**
     * Read from the intent with default true; used only when the payment popup is closed, where
     * false makes the screen finish.
     */
    private var isAllowRead: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StorageUtils.activity = this
        StorageUtils.isPlayer = true
        StorageUtils.isTypes = StorageUtils.TYPE_BOOK
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false)
            .statusBarDarkFont(true)
            .init()
        bookId = intent.getStringExtra("bookId")
        indexId = intent.getStringExtra("indexId")
        bookName = intent.getStringExtra("bookName")
        isAllowRead = intent.getBooleanExtra("isAllowRead", true)
        // finish() only schedules closing, so the rest of the setup below still runs.
        if (bookId == null) finish()
        mDatabind.main.setBackgroundColor(backgroundColor)
        mDatabind.playerPopup.setOnClickListener(this)
        // Pushes the overlay down by the status bar height plus 12, in the unit given by
        // UnitUtils.COMPLEX_UNIT_DP.
        UnitUtils.outer(
            this, mDatabind.playerPopup, 0, UnitUtils.statusBarHeight(this) + 12, 0, 0,
            UnitUtils.COMPLEX_UNIT_DP
        )
        // Reapplies the stored brightness, text colour and font size so a new instance starts with
        // the last settings.
        FunctionUtils.brightness(this, backgroundBrightness)
        pageColors(backgroundColorPosition)
        contentWordSize()
    }

    override fun createObserver() {
        // The detail response starts the chain: it fills the chapter list, picks the first chapter
        // when the intent gave no indexId, sets currentIndex, and only then requests content.
        requestDetailModel.v2HomeBookDetail.observe(this) {
            parseState(it, { page ->
                list.clear()
                list.addAll(page.indexList!!)
                // Without an intent indexId and with an empty list, indexId stays null and no
                // content is requested.
                if (indexId == null && !list.isEmpty() && list.size > 0) {
                    indexId = list[0].indexId
                }
                indexId?.let { id ->
                    queryIndex(id)
                    requestPlayerModel.getBookGetBookContent(indexId.toString())
                }
            }, {

            })
        }
        requestDetailModel.getV2HomeBookDetail(bookId.toString())
        // The content result is kept in bean. It gets the intent's bookId and bookName because
        // BottomBarPopup receives bean, and the payment popup reads bean?.indexId.
        requestPlayerModel.bookGetBookContent.observe(this) {
            parseState(it, { book ->
                bean = book
                bean?.bookId = bookId.toString()
                bean?.bookName = bookName.toString()
                if (book.isAllowRead) {
                    // indexId takes the id returned by the server; currentIndex is not recomputed
                    // here.
                    indexId = book.indexId
                    mDatabind.playerName.text = book.name
                    mDatabind.playerContent.text = convertText(book.content)
                    // Resets the scroll so each new chapter starts at the top.
                    mDatabind.playerScroll.scrollTo(0, 0)
                } else {
                    openPaymentPopup()
                }
            }, {

            })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        BottomBarPopup.setClosePlayer(false)
    }

    // Drops opening paragraph tags and turns closing ones into line breaks
    private fun convertText(text: String): String {
        // For example, "<p>A</p><p>B</p>" becomes "A\nB\n".
        return text.replace("<p>", "").replace("</p>", "\n")
    }

    override fun onClick(v: View?) {
        if (v == null) return
        // bottomBarPopup stays non-null while the popup is open, so repeated taps don't stack
        // popups; POPUP_DISMISS clears it.
        if (v == mDatabind.playerPopup && bottomBarPopup == null) {
            openBottomFunctionPopup()
        }
    }

    private fun playerUp() {
        // The caller shows a toast instead of calling this when currentIndex is 0.
        currentIndex -= 1
        indexId = list[currentIndex].indexId
        requestPlayerModel.getBookGetBookContent(indexId!!)
    }

    private fun playerNext() {
        // The caller checks that currentIndex is below list.size - 1 before calling this.
        currentIndex += 1
        indexId = list[currentIndex].indexId
        requestPlayerModel.getBookGetBookContent(indexId!!)
    }

    private fun queryIndex(ids: String) {
        // If several entries match, the last one wins. If none match, currentIndex is unchanged.
        // With an empty list, 0..-1 is an empty range.
        val size = list?.size
        for (i in 0..size!! - 1) {
            if (list[i].indexId == ids) currentIndex = i
        }
    }

    private fun openCatalogPopup() {
        if (bookId != null && indexId != null) {
            val popup = CatalogPopup(
                this, bookId!!, indexId!!, bookName, CatalogPopup.TYPE_BOOK
            )
            XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asCustom(popup)
                .show()
            // Choosing a chapter updates indexId and currentIndex before loading that chapter.
            popup.catalogCallback = { _, _, newIndexId, _, _ ->
                indexId = newIndexId
                queryIndex(newIndexId)
                requestPlayerModel.getBookGetBookContent(newIndexId)
            }
        }
    }

    private fun openDiscussPopup() {
        val popup = DiscussPopup(
            this, bookId!!, DiscussPopup.TYPE_BOOK
        )
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .asCustom(popup)
            .show()
        popup.onClose = {
            requestPlayerModel.getV2BookGetBookCount(bookId!!)
        }
    }

    private fun openSetPopup() {
        // The current text size is passed as whole pixels, truncated by toInt.
        val popup = PlayerSetPopup(this, mDatabind.playerContent.textSize.toInt())
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .asCustom(popup)
            .show()
        // The meaning of value depends on type: a brightness level, a font size in pixels, or a
        // colour int. position is used only for colour.
        popup.onItemClick = { type, value, position ->
            if (type == PlayerSetPopup.SET_BRIGHTNESS) {
                backgroundBrightness = value
                FunctionUtils.brightness(this, value)
            }
            if (type == PlayerSetPopup.SET_FONT) {
                wordSize = value.toFloat()
                contentWordSize()
            }
            if (type == PlayerSetPopup.SET_COLOR) {
                backgroundColorPosition = position
                backgroundColor = value
                mDatabind.main.setBackgroundColor(value)
                pageColors(position)
            }
        }
    }

    private fun contentWordSize() {
        mDatabind.playerName.setTextSize(TypedValue.COMPLEX_UNIT_PX, wordSize)
        mDatabind.playerContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, wordSize)
    }

    private fun pageColors(position: Int) {
        // Dark grey text by default, white when the dark background is chosen.
        var color = Color.parseColor("#46495A")
        if (position == PlayerSetPopup.COLOR_DARK) color = Color.parseColor("#FFFFFF")
        mDatabind.playerName.setTextColor(color)
        mDatabind.playerContent.setTextColor(color)
    }

    private fun openPaymentPopup() {
        // The chapter id comes from the last content response, not from the indexId field.
        val popup = PaymentPopup(this,
            PaymentPopup.TYPE_BOOK,
            PaymentBean(bookId, bean?.indexId))
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .asCustom(popup)
            .show()
        // Submit re-requests the same chapter. If it is now readable the text shows; otherwise
        // this popup opens again.
        popup.onKeyClick = { _, key ->
            if (key == PaymentPopup.CLICK_CLOSE && !isAllowRead) finish()
            if (key == PaymentPopup.CLICK_SUBMIT) {
                requestPlayerModel.getBookGetBookContent(indexId!!)
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    private fun openBottomFunctionPopup() {
        // The popup gets the chapter count and current position; its seekbar progress comes back
        // as a list index.
        bottomBarPopup = BottomBarPopup(this, list.size, currentIndex, bean)
        XPopup.Builder(this)
            .isViewMode(true)
            .isDestroyOnDismiss(true)
            .enableDrag(false)
            .hasShadowBg(false)
            .shadowBgColor(Color.TRANSPARENT)
            .asCustom(bottomBarPopup)
            .show()
        bottomBarPopup?.setOnCallback { type, progress, _ ->
            if (type == BottomBarPopup.POPUP_DISMISS) {
                bottomBarPopup = null
            }
            if (type == BottomBarPopup.CLICK_CLOSE) {
                finish()
            }
            if (type == BottomBarPopup.CLICK_PREV) {
                if (currentIndex == 0) {
                    ToastUtils.showShort("已经是第一章了~")
                } else {
                    playerUp()
                }
            }
            if (type == BottomBarPopup.CLICK_SEEKBAR) {
                // progress is used directly as a position in list; for example, progress 3 loads
                // the fourth chapter.
                val targetId = list[progress].indexId
                indexId = targetId
                queryIndex(targetId)
                requestPlayerModel.getBookGetBookContent(targetId)
            }
            if (type == BottomBarPopup.CLICK_NEXT) {
                // At the last chapter, an index refresh is requested, but the check below runs at
                // once against the current list. With an unchanged list it shows the last-chapter
                // toast.
                if (currentIndex == list.size - 1) {
                    requestPlayerModel.getBookGetIndex(bookId!!)
                    if (list.size - 1 > currentIndex) {
                        playerNext()
                    } else {
                        ToastUtils.showShort("已经是最后一章了~")
                    }
                } else {
                    playerNext()
                }
            }
            if (type == BottomBarPopup.CLICK_CATALOG) {
                openCatalogPopup()
            }
            if (type == BottomBarPopup.CLICK_DISCUSS) {
                openDiscussPopup()
            }
            if (type == BottomBarPopup.CLICK_SET) {
                openSetPopup()
            }
            // Runs after every callback type, so each action closes the bottom bar.
            bottomBarPopup?.dismiss()
        }
    }
}
