/*
 * Binds chapter rows for a comic details list, colouring the selected chapter's title and hiding
 * the lock icon for readable chapters.
 */
package com.velvador.block.comic.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velvador.R
import com.velvador.block.comic.bean.ComicChapterBean

class DetailsDramaListAdapter : BaseQuickAdapter<ComicChapterBean, BaseViewHolder>(R.layout.in_novel_details_drama_list_adapter) {
    /**
     * Each position is its own view type, so RecyclerView never recycles one row's holder into
     * another row.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun convert(holder: BaseViewHolder, item: ComicChapterBean) {
        if (item.isSelected) {
            holder.setTextColor(R.id.title, Color.parseColor("#9CC569"))
        } else {
            holder.setTextColor(R.id.title, Color.parseColor("#080808"))
        }
        holder.setText(R.id.title, item.chapterName)
        holder.setGone(R.id.lock, item.isAllowRead)
    }
}
