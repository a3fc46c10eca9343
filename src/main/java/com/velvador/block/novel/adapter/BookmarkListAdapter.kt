/*
 * Shows each bookmark's title and its time as a formatted date string. It registers the cancel and
 * click views, so the adapter's child-click listener receives taps on them.
 */
package com.velvador.block.novel.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velvador.R
import com.velvador.block.novel.baen.BookmarkBean
import java.text.SimpleDateFormat
import java.util.Date

class BookmarkListAdapter : BaseQuickAdapter<BookmarkBean, BaseViewHolder>(R.layout.in_bookmark_list_adapter) {

    init {
        addChildClickViewIds(R.id.cancel)
        addChildClickViewIds(R.id.click)
    }

    override fun convert(holder: BaseViewHolder, item: BookmarkBean) {
        holder.setText(R.id.title,item.title)
        holder.setText(R.id.time,convertTimeStamp(item.time.toLong()))
    }


    /**
     * Date reads timeStamp as epoch milliseconds and formats it in the device time zone, so 0
     * gives 1970-01-01 00:00:00 in UTC. A new formatter is built on every call.
     */
    private fun convertTimeStamp(timeStamp: Long): String {
        val date = Date(timeStamp)
        val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        return formatter.format(date)
    }

    // Every position gets its own view type, so holders are not shared between items
    override fun getItemViewType(position: Int): Int {
        return position
    }

}
