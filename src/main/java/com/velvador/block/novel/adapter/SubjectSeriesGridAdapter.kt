/*
 * Renders a grid cell as a rounded cover, a marker image set by UnitUtils.toShowVip, a title, a
 * chip for the first label and a status line. Both the marker and the cover offset depend on
 * readPermission together with isShowSubscript.
 */
package com.velvador.block.novel.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velvador.R
import com.velvador.block.base.utils.UnitUtils
import com.velvador.block.novel.baen.BookDetailBean
import com.velvador.utils.GlideUtils

class SubjectSeriesGridAdapter : BaseQuickAdapter<BookDetailBean, BaseViewHolder>(R.layout.in_subject_series_grid_adapter) {

    override fun convert(holder: BaseViewHolder, item: BookDetailBean) {
        holder.getView<ImageView>(R.id.image).also {
            GlideUtils.loadImageRound(context, it, item.picUrl, 6)

            // UnitUtils.outer with 5, 0, 0, 0 is applied to the cover only when readPermission is
            // exactly 2 and isShowSubscript is true.
            if (item.readPermission == 2 && item.isShowSubscript) {
                UnitUtils.outer(context, it, 5, 0, 0, 0)
            }
        }

        UnitUtils.toShowVip(holder.getView<ImageView>(R.id.label_gif), item.readPermission, item.isShowSubscript)

        holder.setText(R.id.title, item.bookName)

        // A null labelList throws here. Only the first label is shown, and its colour string goes
        // through Color.parseColor, which throws IllegalArgumentException on an unparseable value.
        if (item.labelList?.size!! > 0) {
            val get = item.labelList!![0]
            holder.setGone(R.id.show_label, false).also {
                holder.setText(R.id.show_label, get.labelName)
                holder.getView<TextView>(R.id.show_label).backgroundTintList = ColorStateList.valueOf(Color.parseColor(get.color))
            }
        }

        // A status of exactly 0 gives "更新至N章", so lastIndex 30 gives "更新至30章". Otherwise the line
        // joins the status flag and the total, for example the flag followed by "•共30章".
        if (item.bookStatus != null && item.bookStatus == 0) {
            holder.setText(R.id.state, "更新至${item.lastIndex}章")
        } else {
            holder.setText(R.id.state, "${item.bookStatusFlag}•共${item.lastIndex}章")
        }

    }

    override fun getItemViewType(position: Int): Int {
        return position
    }

}
