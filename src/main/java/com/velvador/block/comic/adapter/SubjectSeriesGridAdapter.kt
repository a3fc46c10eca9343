/*
 * Binds comic cards for a subject grid: a rounded cover, a marker set by UnitUtils.toShowVip from
 * readPermission and isShowSubscript, the name, the first label with its own tint colour, and a
 * status line. The status text depends on comicStatus and always ends with lastChapterNum.
 */
package com.velvador.block.comic.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velvador.R
import com.velvador.block.base.utils.UnitUtils
import com.velvador.block.comic.bean.ComicDetailBean
import com.velvador.utils.GlideUtils

class SubjectSeriesGridAdapter : BaseQuickAdapter<ComicDetailBean, BaseViewHolder>(R.layout.in_subject_series_grid_adapter) {
    /**
     * One view type per position keeps each row's holder to itself.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun convert(holder: BaseViewHolder, item: ComicDetailBean) {
        val view = holder.getView<ImageView>(R.id.image)
        //封面
        GlideUtils.loadImageRound(context, view, item.picUrl, 6)

        if (item.readPermission == 2 && item.isShowSubscript) {
            UnitUtils.outer(context, view, 5, 0, 0, 0)
        }

        UnitUtils.toShowVip(holder.getView(R.id.label_gif), item.readPermission, item.isShowSubscript)
        //名称
        holder.setText(R.id.title, item.comicName)
        //标签
        if ((item.labelList?.size ?: 0) > 0) {
            // Only the first label is shown, and Color.parseColor throws if its color string
            // cannot be parsed.
            val it = item.labelList!![0]
            holder.setGone(R.id.show_label, false)
            holder.setText(R.id.show_label, it.labelName)
            holder.getView<TextView>(R.id.show_label).backgroundTintList = ColorStateList.valueOf(Color.parseColor(it.color))
        }
        //状态
        if (item.comicStatus == 0) {
            // Example: comicStatus 0 with lastChapterNum 12 gives "更新至12章"; any other status gives
            // comicStatusFlag followed by "•共12章".
            holder.setText(R.id.state, "更新至${item.lastChapterNum}章")
        } else {
            holder.setText(R.id.state, "${item.comicStatusFlag}•共${item.lastChapterNum}章")
        }
    }
}
