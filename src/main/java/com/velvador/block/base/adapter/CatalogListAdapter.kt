package com.velvador.block.base.adapter

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velvador.R
import com.velvador.block.base.bean.CatalogListBean
import com.velvador.block.novel.ui.popup.PlayerSetPopup
import com.velvador.ext.layoutTextColors

class CatalogListAdapter :
    BaseQuickAdapter<CatalogListBean, BaseViewHolder>(R.layout.in_catalog_list_adapter) {


    private var _position: Int = 0

    override fun convert(holder: BaseViewHolder, item: CatalogListBean) {
        // The layout's own colour is restored first, then white, so that a selected chapter's green below overrides it.
        val title = holder.getView<TextView>(R.id.title)
        title.setTextColor(title.layoutTextColors())
        if (_position == PlayerSetPopup.COLOR_DARK) {
            holder.setTextColor(R.id.title, Color.parseColor("#FFFFFF"))
        }
        holder.setText(R.id.title, item.name)
        if (item.isSelected) {
            holder.setTextColor(R.id.title, Color.parseColor("#9EC830"))
        }
        // Shows the lock icon only for chapters that cannot be read yet.
        holder.setGone(R.id.clock, item.isAllowRead)

    }

    /**
     * One view type per position keeps the colour and visibility set above from leaking into
     * another row.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }


    fun setColorPosition(position: Int) {
        _position = position
        notifyDataSetChanged()
    }

}
