/*
 * Shows a short-lived popup that reports a time offset in seconds and then closes itself. onCreate
 * stretches the toolbar to the window width and picks the text from the sign of the offset. It
 * then posts a dismiss to the main looper after 1500 ms. Any dismissal calls onItemClick if the
 * caller has set it.
 */
package com.velvador.block.base.popup

import android.os.Handler
import android.os.Looper
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.velvador.R
import com.velvador.block.base.base.BasePositionViewModel
import com.velvador.block.base.utils.UnitUtils

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

import kotlin.math.absoluteValue

class SpaceTipsPopup(val activity: AppCompatActivity, var space: Float) :
    BasePositionViewModel<BaseViewModel>(activity)
{
    private val toolbar by lazy { findViewById<LinearLayout>(R.id.toolbar) }
    private val tips_text by lazy { findViewById<TextView>(R.id.tips_text) }

    /**
     * Optional: it is checked with isInitialized before the call, so a caller may leave it unset.
     */
    lateinit var onItemClick: () -> Unit

    override fun onCreate() {
        super.onCreate()

        // 工具条
        val windowSize = UnitUtils.windowSize(activity)
        UnitUtils.size(toolbar, windowSize.width, LinearLayout.LayoutParams.WRAP_CONTENT);

        // 填充词语
        initText(space)

        Handler(Looper.getMainLooper()).postDelayed({
            dismiss()
        }, 1500);
    }

    override fun onDismiss() {
        super.onDismiss()

        if (::onItemClick.isInitialized)
            onItemClick()
    }

    /**
     * The sign picks the wording and absoluteValue gives the number: 0.5 shows "提前 0.5 秒"
     * (earlier), -0.5 shows "延后 0.5 秒" (later), and exactly 0 shows "已还原" (restored).
     */
    private fun initText(space: Float) {
        if (this.space > 0)
            tips_text.text = "提前 ${space.absoluteValue} 秒"
        if (this.space < 0)
            tips_text.text = "延后 ${space.absoluteValue} 秒"
        if (this.space == 0f)
            tips_text.text = "已还原"
    }

    override fun getImplLayoutId(): Int {
        return R.layout.space_tips_popup
    }
}
