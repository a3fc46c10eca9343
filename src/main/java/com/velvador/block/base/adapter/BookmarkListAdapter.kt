/*
 * Binds BookmarkBean rows into a list whose text turns white under the dark reading colour scheme.
 * setColorPosition stores the scheme and rebinds every row. convert then tints four text views
 * through tintText before it fills in the title, the formatted time and the page progress.
 */
package com.velvador.block.base.adapter

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velvador.R
import com.velvador.block.novel.baen.BookmarkBean
import com.velvador.block.novel.ui.popup.PlayerSetPopup
import com.velvador.ext.layoutTextColors
import java.text.SimpleDateFormat
import java.util.Date

class BookmarkListAdapter :
    BaseQuickAdapter<BookmarkBean, BaseViewHolder>(R.layout.in_bookmark_list_adapter) {

    /**
     * Colour scheme last passed to setColorPosition; it stays 0 until that call.
     */
    private var _position: Int = 0

    init {
        // Clicks on these two views go to the adapter's child click listener instead of the row's
        // item click.
        addChildClickViewIds(R.id.cancel)
        addChildClickViewIds(R.id.click)
    }

    override fun convert(holder: BaseViewHolder, item: BookmarkBean) {
        // The dark scheme tints the text white; other schemes restore the layout's default text
        // colours.
        val dark = _position == PlayerSetPopup.COLOR_DARK
        tintText(holder, R.id.title, dark)
        tintText(holder, R.id.time, dark)
        tintText(holder, R.id.chapter, dark)
        tintText(holder, R.id.cancel, dark)

        holder.setText(R.id.title, item.title)
        // time is read as epoch milliseconds and printed in the device's default time zone.
        holder.setText(R.id.time, convertTimeStamp(item.time.toLong()))
        // item is zero-based, so item 4 with total 10 reads "5/10页".
        holder.setText(R.id.chapter, (item.item + 1).toString() + "/" + item.total + "页")


    }

    /**
     * Every position gets its own view type, so RecyclerView reuses a holder only for a row that
     * reports the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    private fun tintText(holder: BaseViewHolder, viewId: Int, dark: Boolean) {
        val view = holder.getView<TextView>(viewId)
        val layoutColors = view.layoutTextColors()
        if (dark) view.setTextColor(Color.parseColor("#FFFFFF"))
        else view.setTextColor(layoutColors)
    }

    private fun convertTimeStamp(timeStamp: Long): String {
        val date = Date(timeStamp)
        return SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date)
    }

    fun setColorPosition(position: Int) {
        _position = position
        notifyDataSetChanged()
    }

}
