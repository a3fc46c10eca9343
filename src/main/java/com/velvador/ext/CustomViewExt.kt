/*
 * Helpers for lists, pagers, the keyboard, process names and prompts, most offered both as
 * extensions and as plain functions for Java callers. The paging helper ends a RefreshLayout pull
 * according to a ListDataUiState. The click helpers wrap BaseQuickAdapter listeners with a timer
 * held in each listener's closure. Every showTipsMessage form reorders its arguments into the
 * single private showTips, which builds an AlertDialog. None of them keeps state outside the
 * objects it is given.
 */
package com.velvador.ext

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.os.SystemClock
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.velvador.R
import com.velvador.network.ListDataUiState
import java.io.File

/**
 * Sets a list's layout manager and adapter; isScroll false leaves the scrolling to the page that
 * holds the list.
 */
fun RecyclerView.init(
    layoutManger: RecyclerView.LayoutManager,
    bindAdapter: RecyclerView.Adapter<*>,
    isScroll: Boolean = true
): RecyclerView {
    layoutManager = layoutManger
    adapter = bindAdapter
    isNestedScrollingEnabled = isScroll
    return this
}

/**
 * The text colours the view has from its layout, kept on it (tag R.id.title) the first time they
 * are asked for, so that a reused row can go back to them after it was tinted.
 */
fun TextView.layoutTextColors(): ColorStateList {
    // The cache is filled only on the first call, so that call must come before any tint. as?
    // yields null when the tag is missing or holds something else, and the current colours are
    // then stored.
    return (getTag(R.id.title) as? ColorStateList) ?: textColors.also { setTag(R.id.title, it) }
}

/**
 * Puts one page of a paged list into its adapter and ends the pull that asked for it: a refresh
 * replaces the rows and opens paging again, a further page is appended and closes paging when it
 * brings nothing more.
 */
@JvmName("loadListDataOf")
fun <T> loadListData(
    data: ListDataUiState<T>,
    baseQuickAdapter: BaseQuickAdapter<T, *>,
    refreshLayout: RefreshLayout? = null
) {
    // A failed page leaves the rows as they are and marks the pending refresh or load-more as
    // failed.
    if (!data.isSuccess) {
        if (data.isRefresh) refreshLayout?.finishRefresh(false) else refreshLayout?.finishLoadMore(false)
        return
    }
    if (data.isRefresh) {
        baseQuickAdapter.setList(data.listData)
        refreshLayout?.finishRefresh()
        // Resets a no-more-data state left by an earlier last page, so further pages load again
        // after a refresh.
        refreshLayout?.setNoMoreData(false)
    } else {
        baseQuickAdapter.addData(data.listData)
        // A page with hasMore false still has its rows appended before paging closes.
        if (data.hasMore) refreshLayout?.finishLoadMore() else refreshLayout?.finishLoadMoreWithNoMoreData()
    }
}

/**
 * This form and the top-level one would compile to the same static JVM signature, which is why the
 * top-level one carries its own JvmName.
 */
fun <T> ListDataUiState<T>.loadListData(
    baseQuickAdapter: BaseQuickAdapter<T, *>,
    refreshLayout: RefreshLayout? = null
) = loadListData(this, baseQuickAdapter, refreshLayout)

/**
 * Pages the fragments in the pager; the adapter reads the list as it is, so fragments added later
 * show after notifyDataSetChanged.
 */
fun ViewPager2.initActivity(
    activity: FragmentActivity,
    fragments: List<Fragment>,
    isUserInputEnabled: Boolean = true
): ViewPager2 {
    this.isUserInputEnabled = isUserInputEnabled
    adapter = object : FragmentStateAdapter(activity) {
        override fun createFragment(position: Int) = fragments[position]
        override fun getItemCount() = fragments.size
    }
    return this
}

/**
 * Named apart for the same reason: this function and the extension compile to the same static
 * signature.
 */
@JvmName("initActivityOf")
fun initActivity(
    viewPager: ViewPager2,
    activity: FragmentActivity,
    fragments: List<Fragment>,
    isUserInputEnabled: Boolean = true
) = viewPager.initActivity(activity, fragments, isUserInputEnabled)

/**
 * Item clicks that come within interval ms of the last one taken are dropped.
 */
fun BaseQuickAdapter<*, *>.setNbOnItemClickListener(
    interval: Long = 500,
    onItemClick: (adapter: BaseQuickAdapter<*, *>, view: View, position: Int) -> Unit
) {
    // last lives in this listener's closure and is shared by all rows. With interval 500, a click
    // at 1000 ms is taken, a click on another row at 1300 ms is dropped, and one at 1500 ms is
    // taken. The zero check lets the first click through however soon after boot it comes.
    var last = 0L
    setOnItemClickListener { adapter, view, position ->
        val now = SystemClock.elapsedRealtime()
        if (last == 0L || now - last >= interval) {
            last = now
            onItemClick(adapter, view, position)
        }
    }
}

/**
 * The same for clicks on an item's child views.
 */
fun BaseQuickAdapter<*, *>.setNbOnItemChildClickListener(
    interval: Long = 500,
    onItemChildClick: (adapter: BaseQuickAdapter<*, *>, view: View, position: Int) -> Unit
) {
    var last = 0L
    // This timer is separate from the item-click one, so a child click right after an item click
    // is still taken.
    setOnItemChildClickListener { adapter, view, position ->
        val now = SystemClock.elapsedRealtime()
        if (last == 0L || now - last >= interval) {
            last = now
            onItemChildClick(adapter, view, position)
        }
    }
}

fun Activity?.hideSoftKeyboard() {
    // Does nothing for a null activity or when no view has focus; HIDE_NOT_ALWAYS leaves open a
    // keyboard shown with SHOW_FORCED.
    this?.currentFocus?.let {
        val manager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.hideSoftInputFromWindow(it.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }
}

/**
 * The name of the process with this id, null when it can't be read.
 */
fun getProcessName(pid: Int): String? = try {
    // The trim strips NUL bytes and spaces at both ends of the command line. Any read failure,
    // such as a process that has already gone, gives null.
    File("/proc/$pid/cmdline").readText().trim { it <= ' ' }
} catch (e: Exception) {
    null
}

/**
 * A prompt with a title, a message and up to two buttons; a button whose text is null or empty is
 * not shown, and each button runs its action, then closes the prompt.
 */
fun AppCompatActivity.showTipsMessage(
    confirmText: String? = "确定",
    cancelText: String? = null,
    title: String = "提示",
    content: String = "",
    onSuccess: () -> Unit = {},
    onCancel: (() -> Unit)? = null
) {
    showTips(this, title, content, confirmText, onSuccess, cancelText, onCancel)
}

/**
 * The form whose trailing action is the confirm button's.
 */
fun AppCompatActivity.showTipsMessage(
    confirmText: String?,
    cancelText: String?,
    title: String,
    content: String,
    onConfirm: () -> Unit
) {
    showTips(this, title, content, confirmText, onConfirm, cancelText, null)
}

fun AppCompatActivity.showTipsMessage(title: String = "提示", message: String, onConfirm: () -> Unit) {
    showTips(this, title, message, "确定", onConfirm, "取消", null)
}

fun showTipsMessage(
    context: Context,
    title: String,
    cancelText: String,
    confirmText: String,
    content: String,
    onConfirm: () -> Unit,
    onCancel: () -> Unit
) {
    showTips(context, title, content, confirmText, onConfirm, cancelText, onCancel)
}

fun Fragment.showTipsMessage(
    confirmText: String?,
    cancelText: String?,
    title: String,
    content: String,
    onSuccess: () -> Unit,
    onCancel: (() -> Unit)?
) {
    // requireActivity throws IllegalStateException when the fragment is not attached.
    showTips(requireActivity(), title, content, confirmText, onSuccess, cancelText, onCancel)
}

/**
 * positiveMsg is the title, rightMsg and lefMsg the confirm and cancel buttons.
 */
fun Fragment.showTipsMessage(
    positiveMsg: String = "提示",
    msg: String,
    lefMsg: String = "取消",
    rightMsg: String = "确定",
    positiveAction: () -> Unit = {}
) {
    showTips(requireActivity(), positiveMsg, msg, rightMsg, positiveAction, lefMsg, null)
}

fun Fragment.showTipsMessage(title: String, content: String, positionCallBack: () -> Unit) {
    showTips(requireActivity(), title, content, "确定", positionCallBack, "取消", null)
}

private fun showTips(
    context: Context,
    title: String,
    content: String,
    confirmText: String?,
    onConfirm: () -> Unit,
    cancelText: String?,
    onCancel: (() -> Unit)?
) {
    // Each button closes the dialog after its action. Closing the dialog with back or an outside
    // touch runs neither action.
    val builder = AlertDialog.Builder(context).setTitle(title).setMessage(content)
    // With both texts null or empty the prompt has no buttons and closes only by back or an
    // outside touch.
    if (!confirmText.isNullOrEmpty()) builder.setPositiveButton(confirmText) { _, _ -> onConfirm() }
    if (!cancelText.isNullOrEmpty()) builder.setNegativeButton(cancelText) { _, _ -> onCancel?.invoke() }
    builder.show()
}
