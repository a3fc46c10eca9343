/*
 * Renders one chapter index entry: the name, a highlight colour when item.isSelected is true, and
 * a lock icon.
 */
package com.velvador.block.novel.adapter

import android.graphics.Color

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velvador.R
import com.velvador.block.novel.baen.BookIndexListBean

class DetailsDramaListAdapter : BaseQuickAdapter<BookIndexListBean, BaseViewHolder>(R.layout.in_novel_details_drama_list_adapter) {

    override fun convert(holder: BaseViewHolder, item: BookIndexListBean) {

        if (item.isSelected) {
            holder.setTextColor(R.id.title, Color.parseColor("#9CC569"))
        } else {
            holder.setTextColor(R.id.title, Color.parseColor("#080808"))
        }

        holder.setText(R.id.title, item.name)
        // The lock is hidden when isAllowRead is true, so it appears only on chapters that cannot
        // be read.
        holder.setGone(R.id.lock, item.isAllowRead)
    }

    /**
     * Each position has its own view type, so a holder is reused only for the same row.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }


}
