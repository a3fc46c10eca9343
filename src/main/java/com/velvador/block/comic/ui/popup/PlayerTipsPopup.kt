/*
 * Shows a full-width banner at the top of the screen telling the reader they have reached a
 * boundary. The default text comes from the layout, and when isTop is false it is replaced with
 * the end-of-chapter message.
 */
package com.velvador.block.comic.ui.popup

import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.velvador.R
import com.velvador.block.base.base.BasePositionViewModel
import com.velvador.block.base.utils.UnitUtils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class PlayerTipsPopup(
    var activity: AppCompatActivity,
    var isTop: Boolean = true,
) : BasePositionViewModel<BaseViewModel>(activity) {
    private val main by lazy { findViewById<FrameLayout>(R.id.main) }
    private val text by lazy { findViewById<TextView>(R.id.text) }

    override fun onCreate() {
        super.onCreate()
        val size = UnitUtils.windowSize(activity)
        UnitUtils.size(main, size.width, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Top padding equal to the status bar height keeps the text below the status bar.
        main.setPadding(0, UnitUtils.statusBarHeight(activity), 0, 0)
        if(!isTop) text.text = "已经到底部啦\n请前往下一话"
    }

    override fun getImplLayoutId(): Int {
        return R.layout.comitc_player_tips_popup
    }
}
