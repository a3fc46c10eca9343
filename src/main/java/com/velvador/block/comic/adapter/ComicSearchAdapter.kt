/*
 * Shows comic search results with cover, name, description, chapter total and a row of keyword
 * labels that is built in code on each bind.
 */
package com.velvador.block.comic.adapter

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velvador.R
import com.velvador.block.base.utils.UnitUtils
import com.velvador.block.comic.bean.ComicDetailBean
import com.velvador.utils.GlideUtils

class ComicSearchAdapter : BaseQuickAdapter<ComicDetailBean, BaseViewHolder>(R.layout.in_book_search_adapter) {

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: ComicDetailBean) {

        GlideUtils.loadImageRound(context, holder.getView(R.id.image), item.picUrl, 6)
        holder.setText(R.id.title, item.comicName)
        holder.setText(R.id.intro, item.comicDesc)
        // The total comes from lastChapterNum, so 40 gives 共40章.
        holder.setText(R.id.total, "共${item.lastChapterNum}章")

        holder.getView<ViewGroup>(R.id.label).removeAllViews()
        // comicKeywordList must be non-null, since !! throws otherwise; an empty list leaves the
        // label row empty.
        item.comicKeywordList!!.forEach {
            // The container is cleared above, so a rebound holder shows only this item's labels.
            LabelView(holder.getView(R.id.label), it)
        }
    }

    /**
     * Builds one styled label and appends it to the container. Padding goes through UnitUtils.px
     * and margins through UnitUtils.outer, then a fixed background, a packed ARGB tint and bold
     * 11sp text are applied.
     */
    private fun LabelView(view: ViewGroup, text: String) {
        val tx = TextView(context)
        view.addView(tx, UnitUtils.generateDefaultLayoutParams())
        tx.setPadding(UnitUtils.px(context, 7f), UnitUtils.px(context, 4f), UnitUtils.px(context, 7f), UnitUtils.px(context, 4f))
        UnitUtils.outer(context, tx, 4, 0, 4, 0)
        tx.setBackgroundResource(R.drawable.in_back_01)
        tx.backgroundTintList = ColorStateList.valueOf(-920588)
        tx.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        tx.setTextColor(Color.parseColor("#8E9192"))
        tx.textSize = 11f
        tx.text = text
    }

    /**
     * Each position gets its own view type, so holders stay tied to one row.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
