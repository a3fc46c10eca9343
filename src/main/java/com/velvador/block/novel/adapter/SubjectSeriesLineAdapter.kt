/*
 * Binds one BookDetailBean to a list row: rounded cover, permission badge, title, intro, at most
 * one coloured label, keyword tags built in code, a category and a status line. All binding
 * happens in convert, which runs on each bind. getItemViewType gives every position its own view
 * type, so a holder only ever shows one row.
 */
package com.velvador.block.novel.adapter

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
import com.velvador.block.novel.baen.BookDetailBean
import com.velvador.utils.GlideUtils

class SubjectSeriesLineAdapter : BaseQuickAdapter<BookDetailBean, BaseViewHolder>(R.layout.in_subject_series_line_adapter) {
    override fun convert(holder: BaseViewHolder, item: BookDetailBean) {
        val view = holder.getView<ImageView>(R.id.image)
        GlideUtils.loadImageRound(
            context,
            view,
            item.picUrl,
            6
        )
        // Only readPermission 2 with isShowSubscript set gets this extra UnitUtils.outer call on
        // the cover (first argument 5, the rest 0).
        if (item.readPermission == 2 && item.isShowSubscript) {
            UnitUtils.outer(
                context,
                view,
                5, 0, 0, 0
            )
        }
        UnitUtils.toShowVip(
            holder.getView(R.id.label_gif),
            item.readPermission, item.isShowSubscript
        )
        holder.setText(R.id.title, item.bookName)
        holder.setText(R.id.intro, item.bookDesc)
        // The size-not-null test covers a null list, which makes the following !! safe. An empty
        // list leaves label_other as laid out. Only the first label is shown.
        if (item.labelList?.size != null && item.labelList?.size!! > 0) {
            val labelListBean =
                item.labelList!![0]
            holder.setGone(R.id.label_other, false)
            holder.setText(R.id.label_other, labelListBean.labelName)
            val labelView = holder.getView<TextView>(R.id.label_other)
            // Color.parseColor throws IllegalArgumentException for a colour string it cannot
            // parse, which would fail the bind.
            labelView.backgroundTintList = ColorStateList.valueOf(Color.parseColor(labelListBean.color))
        }

        // The label container is cleared and its tags added again on every bind; with one view
        // type per position a holder is bound to the same row only.
        holder.getView<ViewGroup>(R.id.label).removeAllViews()
        if (item.bookKeywordList != null) {
            // One new TextView per keyword, in list order. An empty list adds none.
            for (keyword in item.bookKeywordList!!) {
                val vTag = TextView(context)
                holder.getView<ViewGroup>(R.id.label).addView(
                    vTag,
                    UnitUtils.generateDefaultLayoutParams()
                )
                // Padding is 7 horizontally and 4 vertically, converted through UnitUtils.px
                // before use.
                vTag.setPadding(
                    UnitUtils.px(context, 7f),
                    UnitUtils.px(context, 4f),
                    UnitUtils.px(context, 7f),
                    UnitUtils.px(context, 4f)
                )
                UnitUtils.outer(context, vTag, 0, 0, 4, 0)
                vTag.setBackgroundResource(R.drawable.in_back_01)
                vTag.backgroundTintList = ColorStateList.valueOf(-0xe0c0c)
                vTag.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                vTag.setTextColor(Color.parseColor("#8E9192"))
                vTag.textSize = 11f
                vTag.text = keyword
            }
        }

        // A null categoryName leaves the category view as laid out; it is never hidden here.
        if (item.categoryName != null) {
            holder.setGone(R.id.category, false)
            holder.setText(R.id.category, item.categoryName)
        }
        // A null or non-zero bookStatus gives the flag-and-total form, so bookStatus 1 with
        // lastIndex 120 shows bookStatusFlag, "•共120章". Only 0 gives the "更新至120章" form.
        if (item.bookStatus == null || item.bookStatus != 0) {
            holder.setText(
                R.id.state,
                item.bookStatusFlag + "•共" + item.lastIndex + "章"
            )
        } else {
            holder.setText(R.id.state, "更新至" + item.lastIndex + "章")
        }
    }

    override fun getItemViewType(position: Int): Int {
        return position;
    }
}
