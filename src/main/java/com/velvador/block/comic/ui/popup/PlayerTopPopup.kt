/*
 * Builds a top toolbar overlay for the reader, with name as its title and back, bookmark and home
 * actions. Every action, and dismissal too, goes through the single onCallback as one of the
 * companion's integer codes, so callers branch on the code instead of registering separate
 * listeners. If onCallback is never assigned, taps and dismissal are silently ignored.
 */
package com.velvador.block.comic.ui.popup

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.velvador.R
import com.velvador.block.base.base.BasePositionViewModel
import com.velvador.block.base.utils.UnitUtils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class PlayerTopPopup(
    var activity: AppCompatActivity,
    var name: String = "",
) : BasePositionViewModel<BaseViewModel>(activity), View.OnClickListener {
    lateinit var onCallback: (Int) -> Unit
    private val toolbar by lazy { findViewById<Toolbar>(R.id.toolbar) }
    private val title by lazy { findViewById<TextView>(R.id.title) }
    private val bookmark by lazy { findViewById<TextView>(R.id.bookmark) }
    private val home by lazy { findViewById<ImageView>(R.id.home) }
    /**
     * These codes are passed to onCallback: CLICK_CLOSE is sent from onDismiss and the others from
     * taps.
     */
    companion object {
        val CLICK_RETURN = 0
        val CLICK_CLOSE = -1
        val CLICK_BOOKMARK = 1
        val CLICK_HOME = 2
    }
    override fun onCreate() {
        super.onCreate()
        title.text = name
        val size = UnitUtils.windowSize(activity)
        UnitUtils.size(toolbar, size.width, ViewGroup.LayoutParams.WRAP_CONTENT)
        toolbar.setPadding(0, UnitUtils.statusBarHeight(activity), 0, 0)
        toolbar.setNavigationOnClickListener{
            if(::onCallback.isInitialized) onCallback.invoke(CLICK_RETURN)
        }
        bookmark.setOnClickListener(this)
        home.setOnClickListener(this)
    }
    override fun onClick(v: View?) {
        if(::onCallback.isInitialized) {
            // Views are matched by reference, so any other view routed here produces no callback.
            when(v) {
                bookmark -> onCallback.invoke(CLICK_BOOKMARK)
                home -> onCallback.invoke(CLICK_HOME)
            }
        }
    }
    override fun onDismiss() {
        super.onDismiss()
        if(::onCallback.isInitialized) {
            onCallback.invoke(CLICK_CLOSE)
        }
    }
    override fun getImplLayoutId(): Int {
        return R.layout.comic_top_function_popup
    }
}
