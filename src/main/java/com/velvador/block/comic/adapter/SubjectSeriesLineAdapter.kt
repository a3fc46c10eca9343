/*
 * Binds comic rows for a subject list in a wide layout: cover, subscript marker, name,
 * description, first label, keyword chips, category and status line. LabelView builds each keyword
 * chip as a plain TextView and adds it to the label container. The container is emptied on every
 * bind, so chips do not pile up when a holder is bound again.
 */
package com.velvador.block.comic.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velvador.R
import com.velvador.block.base.utils.UnitUtils
import com.velvador.block.comic.bean.ComicDetailBean
import com.velvador.utils.GlideUtils

class SubjectSeriesLineAdapter : BaseQuickAdapter<ComicDetailBean, BaseViewHolder>(R.layout.in_subject_series_line_adapter) {
    /**
     * Every position gets its own view type, so holders are not shared between rows.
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
        //简介
        holder.setText(R.id.intro, item.comicDesc)
        //标签
        if ((item.labelList?.size ?: 0) > 0) {
            // Only the first label is shown; label_other is made visible here but is never hidden
            // again by this adapter, so its hidden state comes only from the layout.
            val it = item.labelList!![0]
            holder.setGone(R.id.label_other, false)
            holder.setText(R.id.label_other, it.labelName)
            holder.getView<TextView>(R.id.label_other).backgroundTintList = ColorStateList.valueOf(Color.parseColor(it.color))
        }
        //关键词
        holder.getView<ViewGroup>(R.id.label).removeAllViews()
        item.comicKeywordList?.let {
            for (keywordItem in it) {
                // One chip is added per keyword, in list order; a null keyword list leaves the
                // container empty.
                LabelView(holder.getView(R.id.label), keywordItem)
            }
        }
        //分类
        if (item.categoryName != null) {
            holder.setGone(R.id.category, false)
            holder.setText(R.id.category, item.categoryName)
        }
        //状态
        if (item.comicStatus == 0) {
            // Same status rule as the grid: status 0 gives 更新至N章, and any other status uses
            // comicStatusFlag followed by •共N章.
            holder.setText(R.id.state, "更新至${item.lastChapterNum}章")
        } else {
            holder.setText(R.id.state, "${item.comicStatusFlag}•共${item.lastChapterNum}章")
        }
    }

    private fun LabelView(view: ViewGroup, text: String) {
        val labelView = TextView(context)
        view.addView(labelView, UnitUtils.generateDefaultLayoutParams())
        labelView.setPadding(UnitUtils.px(context, 7.0f), UnitUtils.px(context, 4.0f), UnitUtils.px(context, 7.0f), UnitUtils.px(context, 4.0f))
        UnitUtils.outer(context, labelView, 0, 0, 4, 0)
        labelView.setBackgroundResource(R.drawable.in_back_01)
        // 0xFFF1F3F4 exceeds the Int range, so it is a Long literal; toInt keeps its low 32 bits,
        // which form an ARGB colour with alpha FF.
        labelView.backgroundTintList = ColorStateList.valueOf((0xFFF1F3F4).toInt())
        labelView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        labelView.setTextColor(Color.parseColor("#8E9192"))
        labelView.textSize = 11f
        labelView.text = text
    }
}
