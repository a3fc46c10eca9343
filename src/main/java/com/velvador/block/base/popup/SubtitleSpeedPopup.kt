/*
 * Shows a wrap-content popup with increase, restore and reduce buttons and a close icon, and
 * reports taps through onViewClick. onCreate makes the popup the click listener for all four views
 * and stores each view's action code from the companion object in its tag. onClick reads that tag
 * to know the action. A tap on close also dismisses the popup, and onDismiss reports CLICK_CLOSE,
 * so close can reach the callback by both paths.
 */
package com.velvador.block.base.popup

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity

import com.velvador.R
import com.velvador.block.base.base.BasePositionViewModel

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class SubtitleSpeedPopup(var activity: AppCompatActivity) :
    BasePositionViewModel<BaseViewModel>(activity), View.OnClickListener {
    companion object {
        val CLICK_INCREASE = 1000000
        val CLICK_RESTORE = 1000001
        val CLICK_REDUCE = 1000002
        val CLICK_CLOSE = 1000003
    }

    private val increase by lazy { findViewById<LinearLayout>(R.id.increase) }
    private val restore by lazy { findViewById<LinearLayout>(R.id.restore) }
    private val reduce by lazy { findViewById<LinearLayout>(R.id.reduce) }
    private val close by lazy { findViewById<ImageView>(R.id.close) }

    /**
     * Optional, checked with isInitialized before each call; the position argument is always 0 in
     * this class.
     */
    lateinit var onViewClick: (viewId: Int, position: Int) -> Unit

    override fun onCreate() {
        super.onCreate()

        increase.setOnClickListener(this)
        increase.tag = CLICK_INCREASE
        restore.setOnClickListener(this)
        restore.tag = CLICK_RESTORE
        reduce.setOnClickListener(this)
        reduce.tag = CLICK_REDUCE
        close.setOnClickListener(this)
        close.tag = CLICK_CLOSE
    }

    /**
     * Reports CLICK_CLOSE however the popup is dismissed, not only after a tap on the close icon.
     */
    override fun onDismiss() {
        super.onDismiss()

        if (::onViewClick.isInitialized)
            onViewClick(CLICK_CLOSE, 0)
    }

    override fun onClick(view: View?) {
        if (null == view) return

        if (view == close)
            dismiss()

        if (::onViewClick.isInitialized)
            // The cast holds because only the four views tagged in onCreate have this listener,
            // and each has an Int tag.
            onViewClick(view.tag as Int, 0)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.subtitle_speed_popup
    }

    override fun getPopupHeight(): Int {
        return LinearLayout.LayoutParams.WRAP_CONTENT
    }

    override fun getPopupWidth(): Int {
        return LinearLayout.LayoutParams.WRAP_CONTENT
    }
}
