package com.velvador.block.novel.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velvador.R
import com.velvador.block.novel.baen.bookGetIndexBean

class CatalogListAdapter : BaseQuickAdapter<bookGetIndexBean, BaseViewHolder>(R.layout.in_catalog_list_adapter) {

    override fun convert(holder: BaseViewHolder, item: bookGetIndexBean) {
        holder.setText(R.id.title,item.name)
        // The color is set only when selected; with one view type per position, an unselected row
        // keeps the layout's default color.
        if (item.isSelected) {
            holder.setTextColor(R.id.title, Color.parseColor("#9EC830"))
        }
    }

    // Every position gets its own view type, so holders are not shared between items
    override fun getItemViewType(position: Int): Int {
        return position
    }

}
