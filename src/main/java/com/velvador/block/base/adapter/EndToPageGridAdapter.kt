/*
 * Binds ComicDetailBean entries into grid cells. Each cell shows a rounded cover, a badge that
 * UnitUtils.toShowVip picks from readPermission and isShowSubscript, the title, the first label
 * tinted with its own colour, and a status line built from the chapter count.
 */
package com.velvador.block.base.adapter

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

class EndToPageGridAdapter :
    BaseQuickAdapter<ComicDetailBean, BaseViewHolder>(R.layout.in_subject_series_grid_adapter) {


    override fun convert(holder: BaseViewHolder, item: ComicDetailBean) {
        val imsgeView = holder.getView<ImageView>(R.id.image)
        GlideUtils.loadImageRound(context, imsgeView, item.picUrl, 6)
        //是否显示付费角标
        if (item.readPermission == 2) {
            UnitUtils.outer(context, imsgeView, 5, 0, 0, 0)
        }
        UnitUtils.toShowVip(
            holder.getView<ImageView>(R.id.label_gif),
            item.readPermission,
            item.isShowSubscript,
            1
        )
        holder.setText(R.id.title, item.comicName)
        // Only the first label is shown. Its color string goes through Color.parseColor, which
        // throws IllegalArgumentException on a string it cannot parse.
        if (item.labelList?.size!! > 0) {
            with(item.labelList!![0]) {
                holder.setGone(R.id.show_label, false)
                holder.setText(R.id.show_label, labelName)
                holder.getView<TextView>(R.id.show_label)
                    .setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(color)))
            }
        }
        // A comicStatus of 0 shows the update text with lastChapterNum alone. Any other status
        // puts comicStatusFlag in front, so flag X with 30 chapters reads "X•共30章".
        if (item.comicStatus == 0) {
            holder.setText(R.id.state, "更新至" + item.lastChapterNum + "章")

        } else {
            holder.setText(R.id.state, item.comicStatusFlag + "•共" + item.lastChapterNum + "章")

        }
    }


    /**
     * Each position is its own view type, so holders are not shared between positions.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

}
