/*
 * A top bar that spans the window width, sits below the status bar and takes the reader's current
 * background color, switching its close icon and bookmark text to white on the dark color. Taps on
 * those two views and the bar's own dismissal are reported to the caller as integer codes through
 * onCallback. If the caller has not assigned onCallback, these events are dropped.
 */
package com.velvador.block.novel.ui.popup

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.velvador.R
import com.velvador.block.base.base.BasePositionViewModel
import com.velvador.block.base.utils.UnitUtils
import com.velvador.block.novel.ui.activity.NovelPlayerActivity

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class TopBarPopup(activity: AppCompatActivity): BasePositionViewModel<BaseViewModel>(activity), View.OnClickListener {

    /**
     * Codes passed to onCallback: onDismiss sends POPUP_DISMISS and onClick sends the two click
     * codes.
     */
    companion object {
        val POPUP_DISMISS = 0 // 关闭回调
        val CLICK_CLOSE = 1 // 关闭
        val CLICK_BOOKMARK = 2 // 书签
    }

    var activity: AppCompatActivity

    /**
     * Every use checks isInitialized first, so events that come before assignment are ignored
     * instead of throwing.
     */
    lateinit var onCallback: ((Int) -> Unit) // 点击回调

    private val _main: LinearLayout by lazy { findViewById(R.id.main) }
    private val _close: ImageView by lazy { findViewById(R.id.close) }
    private val _bookmark: TextView by lazy { findViewById(R.id.bookmark) }

    init {
        this.activity = activity
    }

    override fun getImplLayoutId(): Int { return R.layout.top_bar_popup }

    override fun onCreate() {
        super.onCreate()

        val size = UnitUtils.windowSize(activity)

        // The bar spans the window width and takes its own height.
        UnitUtils.size(_main, size.width, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The top padding adds the status bar height so the buttons clear it, e.g. 48 plus a
        // 72-pixel bar gives 120; all values are raw pixels.
        _main.setPadding(48,48+UnitUtils.statusBarHeight(activity), 48,48)
        val colorPosition = NovelPlayerActivity.backgroundColorPosition
        _main.backgroundTintList = ColorStateList.valueOf(NovelPlayerActivity.backgroundColor)
        // Only the dark color position switches the foreground to white; every other color keeps
        // the layout's own colors.
        if (colorPosition == PlayerSetPopup.COLOR_DARK) {
            setWhiteView()
        }

        initClick()
    }

    private fun initClick() {
        _close.setOnClickListener(this)
        _bookmark.setOnClickListener(this)
    }

    override fun onDismiss() {
        super.onDismiss()
        if (::onCallback.isInitialized) {
            onCallback(POPUP_DISMISS)
        }
    }

    override fun onClick(v: View?) {
        if (v == null) return
        if (::onCallback.isInitialized) {
            // Two separate checks; a view can match at most one of them, so at most one code is
            // sent per tap.
            if (v == _close) {
                onCallback(CLICK_CLOSE)
            }
            if (v == _bookmark) {
                onCallback(CLICK_BOOKMARK)
            }
        }
    }

    private fun setWhiteView() {
        _close.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#FFFFFF"))
        _bookmark.setTextColor(Color.parseColor("#FFFFFF"))
    }

}
