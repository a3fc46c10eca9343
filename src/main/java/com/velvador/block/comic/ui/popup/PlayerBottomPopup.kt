/*
 * The reader builds it with the chapter list, the current chapterId and the favourite state, sets
 * a callback, and shows it. onCreate fills the title and seek bar from the current position.
 * Buttons, the end of a seek-bar drag and dismissal all go through report(), which holds
 * everything back while the shared closePlayer flag is set.
 */
package com.velvador.block.comic.ui.popup

import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.velvador.R
import com.velvador.base.BaseDialogViewModel
import com.velvador.block.comic.bean.ComicChapterBean
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * Bottom bar of the comic reader: previous / next chapter, a seek bar over the chapter list,
 * catalog, discussion and favourite. Each action is reported through setOnCallback as
 * (type, chapter position, favourite state); closing the bar reports CLICK_CLOSE.
 */
class PlayerBottomPopup(
    var activity: AppCompatActivity,
    var comicName: String,
    var comicId: String,
    var chapterId: String,
    var chapterBean: ArrayList<ComicChapterBean>,
    var isCollect: Boolean,
    var isLoading: Boolean = false
) : BaseDialogViewModel<BaseViewModel>(activity), View.OnClickListener, SeekBar.OnSeekBarChangeListener {

    companion object {
        val CLICK_CLOSE = -1
        val CLICK_PREV = 0
        val CLICK_NEXT = 1
        val CLICK_SEEKBAR = 2
        val CLICK_CATALOG = 3
        val CLICK_DISCUSS = 4
        val CLICK_COLLECT = 5

        /**
         * Set while the reader is closing: the bar then reports nothing more. The reader resets it
         * when it goes away.
         */
        private var closePlayer = false

        /**
         * The flag lives in the companion, so it holds back every open bar at once.
         */
        fun setClosePlayer(close: Boolean) {
            closePlayer = close
        }
    }

    /**
     * One callback at a time; setting another replaces it.
     */
    private var onCallback: ((Int, Int, Boolean) -> Unit)? = null

    private val title by lazy { findViewById<TextView>(R.id.title) }
    private val prev by lazy { findViewById<TextView>(R.id.prev) }
    private val seekbar by lazy { findViewById<SeekBar>(R.id.seekbar) }
    private val next by lazy { findViewById<TextView>(R.id.next) }
    private val catalog by lazy { findViewById<TextView>(R.id.catalog) }
    private val discuss by lazy { findViewById<TextView>(R.id.discuss) }
    private val collect by lazy { findViewById<TextView>(R.id.collect) }

    /** Position of the chapter being read in chapterBean. */
    private val position: Int
        get() = chapterBean.indexOfFirst { it.chapterId.toString() == chapterId }.coerceAtLeast(0)

    fun setOnCallback(callback: (type: Int, index: Int, isCollect: Boolean) -> Unit) {
        onCallback = callback
    }

    override fun getImplLayoutId(): Int = R.layout.comic_bottom_function_popup

    override fun onCreate() {
        super.onCreate()
        // position is searched again on each read. A chapterId not in the list gives -1, which
        // coerceAtLeast turns into 0, so the first chapter is shown.
        title.text = if (chapterBean.isEmpty()) comicName else "$comicName · ${chapterBean[position].chapterName}"
        // Progress runs from 0 to size-1, one step per chapter: 12 chapters give a max of 11, and
        // an empty list gives 0.
        seekbar.max = (chapterBean.size - 1).coerceAtLeast(0)
        seekbar.progress = position
        seekbar.setOnSeekBarChangeListener(this)
        showCollect()
        prev.setOnClickListener(this)
        next.setOnClickListener(this)
        catalog.setOnClickListener(this)
        discuss.setOnClickListener(this)
        collect.setOnClickListener(this)
    }

    private fun showCollect() {
        collect.setText(if (isCollect) R.string.player_collected else R.string.player_collect)
    }

    private fun report(type: Int, index: Int) {
        // Sends nothing when no callback is set or while closePlayer is true.
        if (!closePlayer) onCallback?.invoke(type, index, isCollect)
    }

    override fun onClick(v: View?) {
        // when compares with equals, which for views is identity, so each branch matches only that
        // exact lazy view.
        when (v) {
            prev -> report(CLICK_PREV, position)
            // Prev and next send the current position, not the one to move to.
            next -> report(CLICK_NEXT, position)
            catalog -> report(CLICK_CATALOG, position)
            discuss -> report(CLICK_DISCUSS, position)
            collect -> {
                // The new state goes out: true asks to add the comic to favourites, false to remove it.
                isCollect = !isCollect
                showCollect()
                report(CLICK_COLLECT, position)
            }
        }
    }

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // Only user drags update the title, and only for an index inside the list. Nothing is
        // reported until the drag ends.
        if (fromUser && progress < chapterBean.size) title.text = "$comicName · ${chapterBean[progress].chapterName}"
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        // The chosen index, for example 4 for the fifth chapter, goes out once on release; an
        // empty list sends nothing.
        if (chapterBean.isNotEmpty()) report(CLICK_SEEKBAR, seekbar.progress)
    }

    override fun onDismiss() {
        super.onDismiss()
        // Dismissing reports CLICK_CLOSE with the current position, unless closePlayer is set.
        report(CLICK_CLOSE, position)
    }
}
