package com.velvador.block.novel.adapter

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velvador.R
import com.velvador.block.novel.baen.bookGetIndexBean
import com.velvador.ext.layoutTextColors

class CatalogListAdapter : BaseQuickAdapter<bookGetIndexBean, BaseViewHolder>(R.layout.in_catalog_list_adapter) {

    override fun convert(holder: BaseViewHolder, item: bookGetIndexBean) {
        holder.setText(R.id.title,item.name)
        // The layout's default color is kept on the view and restored for an unselected row.
        val title = holder.getView<TextView>(R.id.title)
        val layoutColors = title.layoutTextColors()
        if (item.isSelected) {
            holder.setTextColor(R.id.title, Color.parseColor("#9EC830"))
        } else {
            title.setTextColor(layoutColors)
        }
    }

    // Every position gets its own view type, so holders are not shared between items
    override fun getItemViewType(position: Int): Int {
        return position
    }

}
