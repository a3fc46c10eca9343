/*
 * Binds one BookDetailBean to a compact list row: a rounded cover, a permission badge, the title
 * and a status line. All of it is set in convert on each bind.
 */
package com.velvador.block.novel.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velvador.R
import com.velvador.block.base.utils.UnitUtils
import com.velvador.block.novel.baen.BookDetailBean
import com.velvador.utils.GlideUtils

class WeekHotAdapter : BaseQuickAdapter<BookDetailBean, BaseViewHolder>(R.layout.in_week_hot_adapter) {
    override fun convert(holder: BaseViewHolder, item: BookDetailBean) {
        GlideUtils.loadImageRound(
            context,
            holder.getView<ImageView>(R.id.image),
            item.picUrl,
            6
        )
        // This is the same badge call as in SubjectSeriesLineAdapter, plus a trailing argument of
        // 1.
        UnitUtils.toShowVip(
            holder.getView(R.id.label_gif),
            item.readPermission,
            item.isShowSubscript,
            1
        )
        holder.setText(R.id.title, item.bookName)
        // A null or non-zero bookStatus shows the flag and total chapters. Only 0 shows the update
        // text.
        if (item.bookStatus == null || item.bookStatus != 0) {
            holder.setText(
                R.id.state,
                item.bookStatusFlag + "•共" + item.lastIndex + "章"
            )
        } else {
            holder.setText(R.id.state, "更新至" + item.lastIndex + "章")
        }
    }

    /**
     * Each position is its own view type, so holders are never reused across rows.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
