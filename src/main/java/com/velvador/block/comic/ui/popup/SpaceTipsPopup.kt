/*
 * Shows a brief full-width notice for a timing offset and then closes itself. The sign of space
 * picks the wording and its magnitude is shown. onItemClick, if assigned, runs on dismissal so the
 * caller can react once the notice is gone.
 */
package com.velvador.block.comic.ui.popup

import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.velvador.R
import com.velvador.block.base.base.BasePositionViewModel
import com.velvador.block.base.utils.UnitUtils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import kotlin.math.abs

class SpaceTipsPopup(
    val activity: AppCompatActivity,
    var space: Float
) : BasePositionViewModel<BaseViewModel>(activity) {
    lateinit var onItemClick: () -> Unit
    private val toolbar by lazy { findViewById<LinearLayout>(R.id.toolbar) }
    private val tips_text by lazy { findViewById<TextView>(R.id.tips_text) }

    override fun onCreate() {
        super.onCreate()
        val size = UnitUtils.windowSize(activity)
        UnitUtils.size(toolbar, size.width, ViewGroup.LayoutParams.WRAP_CONTENT)
        initText(space)

        // Auto-dismiss after a short delay
        Handler(Looper.getMainLooper()).postDelayed({
            // The 1500 ms delay is posted to the main looper, so dismiss runs on the UI thread.
            dismiss()
        }, 1500)
    }

    override fun onDismiss() {
        super.onDismiss()
        if (::onItemClick.isInitialized)
            onItemClick.invoke()
    }

    /**
     * A positive value shows the advance message, a negative one the delay message and zero the
     * restored message; for example -1.5F yields "延后 1.5 秒" because abs drops the sign.
     */
    private fun initText(_space: Float) {
        if (space > 0F) tips_text.text = "提前 ${abs(_space)} 秒"
        if (space < 0F) tips_text.text = "延后 ${abs(_space)} 秒"
        if (space == 0F) tips_text.text = "已还原"
    }

    override fun getImplLayoutId(): Int {
        return R.layout.space_tips_popup
    }
}
