/*
 * Renders each category row as a title whose background tint and text colour depend only on
 * item.isSelected. The caller flips that flag and rebinds to move the highlight: selected rows get
 * the first tint with white text, and the others get the lighter tint with grey text.
 */
package com.velvador.block.novel.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velvador.R
import com.velvador.block.novel.baen.BookCategoryRowsBean

class BookCategoryAdapter : BaseQuickAdapter<BookCategoryRowsBean, BaseViewHolder>(R.layout.in_book_category_adapter) {

    override fun convert(holder: BaseViewHolder, item: BookCategoryRowsBean) {

        holder.setText(R.id.title, item.name)
        if (item.isSelected) {
            holder.getView<TextView>(R.id.title).backgroundTintList = ColorStateList.valueOf(Color.parseColor("#7EAB51"))
            holder.setTextColor(R.id.title, Color.parseColor("#FFFFFF"))
        } else {
            holder.getView<TextView>(R.id.title).backgroundTintList = ColorStateList.valueOf(Color.parseColor("#D6E4C4"))
            holder.setTextColor(R.id.title, Color.parseColor("#5C5C5C"))
        }


    }

    /**
     * The position is returned as the view type, so each row has a distinct type and a holder is
     * reused only for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

}
