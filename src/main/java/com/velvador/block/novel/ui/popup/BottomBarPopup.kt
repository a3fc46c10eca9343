/*
 * Opens the top bar itself at the end of onCreate and links the two dismissals, so closing either
 * bar closes the other exactly once. Every user action goes through report, which calls the
 * setOnCallback function unless the companion's closePlayer flag is set. That flag is shared by
 * all instances, so after a close it mutes any menu until setClosePlayer(false). The top bar's own
 * codes are translated into this class's codes, and nothing is kept for later while no callback is
 * set.
 */
package com.velvador.block.novel.ui.popup

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.velvador.R
import com.velvador.base.BaseDialogViewModel
import com.velvador.block.base.utils.CacheUtils
import com.velvador.block.novel.baen.BookGetBookContentBean
import com.velvador.block.novel.ui.activity.NovelPlayerActivity

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

import org.json.JSONObject

/**
 * Reader menu: this bottom bar (previous / next chapter, a seek bar over the total chapters,
 * catalog, discussion, settings) together with the TopBarPopup (close, bookmark), opened and closed
 * as one. Actions are reported through setOnCallback as (type, chapter position, closing); the
 * bookmark of the chapter in bean is kept here.
 */
class BottomBarPopup(
    var activity: AppCompatActivity,
    var total: Int,
    var currentIndex: Int,
    var bean: BookGetBookContentBean?
) : BaseDialogViewModel<BaseViewModel>(activity), View.OnClickListener, SeekBar.OnSeekBarChangeListener {

    companion object {
        val POPUP_DISMISS = 0 // 关闭回调
        val CLICK_CLOSE = 1 // 关闭阅读器
        val CLICK_PREV = 2 // 上一章
        val CLICK_NEXT = 3 // 下一章
        val CLICK_SEEKBAR = 4 // 拖动进度
        val CLICK_CATALOG = 5 // 目录
        val CLICK_DISCUSS = 6 // 评论
        val CLICK_SET = 7 // 设置

        /**
         * Set once the reader is being closed from the top bar: the menu then reports nothing
         * more. The reader resets it when it goes away.
         */
        private var closePlayer = false

        fun setClosePlayer(close: Boolean) {
            closePlayer = close
        }
    }

    private var onCallback: ((Int, Int, Boolean) -> Unit)? = null
    /**
     * Non-null only while the top bar is open, and cleared before either bar dismisses the other.
     * Closing the bottom bar first nulls it, so the top bar's POPUP_DISMISS finds null and does
     * not call dismiss again. Closing the top bar first finds it set, nulls it and dismisses this
     * bar, whose onDismiss then has no top bar left.
     */
    private var topBarPopup: TopBarPopup? = null
    private val cache: CacheUtils = CacheUtils.get().create(CacheUtils.NOVEL_CACHE)

    private val _main: LinearLayout by lazy { findViewById(R.id.main) }
    private val _title: TextView by lazy { findViewById(R.id.title) }
    private val _prev: TextView by lazy { findViewById(R.id.prev) }
    private val _seekbar: SeekBar by lazy { findViewById(R.id.seekbar) }
    private val _next: TextView by lazy { findViewById(R.id.next) }
    private val _catalog: TextView by lazy { findViewById(R.id.catalog) }
    private val _discuss: TextView by lazy { findViewById(R.id.discuss) }
    private val _set: TextView by lazy { findViewById(R.id.set) }

    fun setOnCallback(callback: (type: Int, progress: Int, closing: Boolean) -> Unit) {
        onCallback = callback
    }

    override fun getImplLayoutId(): Int = R.layout.bottom_bar_popup

    override fun onCreate() {
        super.onCreate()
        _title.text = bean?.name
        // Positions are 0-based chapter indexes: total 50 gives 0 to 49, and total 0 is clamped to
        // max 0 rather than -1.
        _seekbar.max = (total - 1).coerceAtLeast(0)
        _seekbar.progress = currentIndex
        _seekbar.setOnSeekBarChangeListener(this)
        // The tint and the white-text choice read the reader's colour settings once, at creation.
        _main.backgroundTintList = ColorStateList.valueOf(NovelPlayerActivity.backgroundColor)
        // On the dark background the text turns white to stay readable.
        if (NovelPlayerActivity.backgroundColorPosition == PlayerSetPopup.COLOR_DARK) {
            for (view in arrayOf(_title, _prev, _next, _catalog, _discuss, _set)) view.setTextColor(Color.WHITE)
        }
        _prev.setOnClickListener(this)
        _next.setOnClickListener(this)
        _catalog.setOnClickListener(this)
        _discuss.setOnClickListener(this)
        _set.setOnClickListener(this)
        openTopBarPopup()
    }

    private fun openTopBarPopup() {
        val popup = TopBarPopup(activity)
        topBarPopup = popup
        // The top bar never closes on an outside touch and lets touches pass through, so the
        // bottom bar and the page below stay usable.
        XPopup.Builder(activity)
            .isDestroyOnDismiss(true)
            .enableDrag(false)
            .dismissOnTouchOutside(false)
            .isTouchThrough(true)
            .isClickThrough(true)
            .popupAnimation(PopupAnimation.TranslateFromTop)
            .hasShadowBg(false)
            .shadowBgColor(Color.TRANSPARENT)
            .asCustom(popup)
            .show()
        popup.onCallback = { type ->
            when (type) {
                TopBarPopup.CLICK_CLOSE -> {
                    closePlayer = true
                    // Invoked directly rather than through report, so the close is delivered with
                    // closing true although closePlayer was just set; any later report, including
                    // POPUP_DISMISS from onDismiss, is suppressed.
                    onCallback?.invoke(CLICK_CLOSE, currentIndex, true)
                }
                TopBarPopup.CLICK_BOOKMARK -> addBookmark()
                TopBarPopup.POPUP_DISMISS -> {
                    // The top bar went first: the bottom bar follows it.
                    if (topBarPopup != null) {
                        topBarPopup = null
                        dismiss()
                    }
                }
            }
        }
    }

    /**
     * Bookmarks are kept in the novel cache as a JSON key (the chapter) whose value is the book id,
     * as the catalog reads them back.
     */
    private fun addBookmark() {
        val content = bean ?: return
        // A chapter already bookmarked, checked by indexId, only shows a toast and writes nothing.
        if (cache.isBookmark(content.indexId)) {
            ToastUtils.showShort("书签已存在~")
            return
        }
        val obj = JSONObject()
        obj.put("id", content.bookId)
        obj.put("indexId", content.indexId)
        obj.put("chapterId", content.indexId)
        obj.put("name", content.name)
        obj.put("time", System.currentTimeMillis())
        cache.write(obj.toString(), content.bookId)
        ToastUtils.showShort("已经加入书签~")
    }

    private fun report(type: Int, progress: Int) {
        if (!closePlayer) onCallback?.invoke(type, progress, false)
    }

    override fun onClick(v: View?) {
        when (v) {
            // Every button reports currentIndex unchanged and this popup never updates it, so the
            // receiver works out prev and next from it.
            _prev -> report(CLICK_PREV, currentIndex)
            _next -> report(CLICK_NEXT, currentIndex)
            _catalog -> report(CLICK_CATALOG, currentIndex)
            _discuss -> report(CLICK_DISCUSS, currentIndex)
            _set -> report(CLICK_SET, currentIndex)
        }
    }

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // While dragging, the title shows a 1-based position: progress 0 with total 50 reads
        // "1/50". Setting progress in onCreate is not from the user, so the chapter name stays
        // until the first drag.
        if (fromUser) _title.text = "${progress + 1}/$total"
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        // One report per drag, carrying the 0-based position: "10/50" in the title sends 9. With
        // no chapters nothing is reported.
        if (total > 0) report(CLICK_SEEKBAR, _seekbar.progress)
    }

    /**
     * The top bar reference is cleared before dismissing it, so its POPUP_DISMISS does not call
     * back into dismiss; the dismissal itself is reported last, with currentIndex.
     */
    override fun onDismiss() {
        super.onDismiss()
        val top = topBarPopup
        topBarPopup = null
        top?.dismiss()
        report(POPUP_DISMISS, currentIndex)
    }
}
