/*
 * Binds each category to a title label whose background tint and text color depend on whether the
 * category is selected.
 */
package com.velvador.block.comic.adapter

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Color
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velvador.R
import com.velvador.block.comic.bean.ComicCategoryRowsBean

class ComicCategoryAdapter : BaseQuickAdapter<ComicCategoryRowsBean, BaseViewHolder>(R.layout.in_book_category_adapter) {

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: ComicCategoryRowsBean) {


        holder.setText(R.id.title, item.categoryName)
        // Both branches set tint and color, so a rebound holder never keeps another row's look; a
        // selection change shows only once the row is rebound.
        if (item.isSelected) {
            holder.getView<TextView>(R.id.title).backgroundTintList = ColorStateList.valueOf(Color.parseColor("#7EAB51"))
            holder.setTextColor(R.id.title, Color.parseColor("#FFFFFF"))
        } else {
            holder.getView<TextView>(R.id.title).backgroundTintList = ColorStateList.valueOf(Color.parseColor("#D6E4C4"))
            holder.setTextColor(R.id.title, Color.parseColor("#5C5C5C"))
        }
    }

    /**
     * Every position is its own view type, so holders are never shared between rows.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
