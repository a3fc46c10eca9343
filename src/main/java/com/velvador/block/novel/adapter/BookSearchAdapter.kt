/*
 * Renders search results as a rounded cover, title, description, chapter total and a row of
 * keyword labels built in code. convert clears the label container on each bind and calls
 * LabelView once per keyword. LabelView creates a styled TextView and appends it to that
 * container. Because each position has its own view type, a holder keeps showing the same row's
 * labels.
 */
package com.velvador.block.novel.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velvador.R
import com.velvador.block.base.utils.UnitUtils
import com.velvador.block.novel.baen.BookDetailBean
import com.velvador.utils.GlideUtils

class BookSearchAdapter : BaseQuickAdapter<BookDetailBean, BaseViewHolder>(R.layout.in_book_search_adapter) {

    override fun convert(holder: BaseViewHolder, item: BookDetailBean) {
        GlideUtils.loadImageRound(context, holder.getView(R.id.image), item.picUrl, 6)

        holder.setText(R.id.title, item.bookName)
        holder.setText(R.id.intro, item.bookDesc)
        // The total comes from lastIndex, so 40 gives "共40章".
        holder.setText(R.id.total, "共${item.lastIndex}章")

        // Throws if bookKeywordList is null. Labels in R.id.label are rebuilt on each bind;
        // because each position has its own view type, a holder is normally bound to one item
        // only.
        holder.getView<ViewGroup>(R.id.label).removeAllViews()
        item.bookKeywordList!!.forEach {
            LabelView(holder.getView(R.id.label), it)
        }

    }


    /**
     * Creates one label and appends it to view with the default layout params from UnitUtils.
     * Padding is then set to 7 by 4, converted through UnitUtils.px. UnitUtils.outer runs only
     * after addView, so the TextView already has layout params when it is called. The text size of
     * 11 is in sp, because the TextView textSize setter uses that unit.
     */
    private fun LabelView(view: ViewGroup, text: String) {
        val textView = TextView(context)
        view.addView(textView, UnitUtils.generateDefaultLayoutParams())
        textView.setPadding(UnitUtils.px(context, 7f), UnitUtils.px(context, 4f),
        UnitUtils.px(context, 7f), UnitUtils.px(context, 4f))
        UnitUtils.outer(context, textView, 4, 0, 4, 0)
        textView.setBackgroundResource(R.drawable.in_back_01)
        textView.backgroundTintList = ColorStateList.valueOf(-0xE0C0C)
        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
        textView.setTextColor(Color.parseColor("#8E9192"))
        textView.textSize = 11f
        textView.text = text
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }

}
