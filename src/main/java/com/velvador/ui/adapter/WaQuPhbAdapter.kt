/*
 * Draws one ranking-category tab per item and highlights the chosen one.
 */
package com.velvador.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velvador.R
import com.velvador.bean.WaQuPhbBean

class WaQuPhbAdapter : BaseQuickAdapter<WaQuPhbBean, BaseViewHolder>(R.layout.item_waqu_phb_layout) {
    override fun convert(holder: BaseViewHolder, item: WaQuPhbBean) {
        val name = holder.getView<TextView>(R.id.tv_name)
        name.text = item.title
        holder.setVisible(R.id.tv_line,item.isChoose)
        // Both branches set background, text colour and bold flag, so a recycled row never keeps
        // the previous item's look: the chosen row gets a white background, dark bold text and the
        // tv_line marker, and the others get grey with lighter plain text.
        if (item.isChoose) {
            holder.setBackgroundColor(R.id.item_root,context.resources.getColor(R.color.white))
            name.setTextColor(context.resources.getColor(R.color.color_080808))
            name.paint.isFakeBoldText = true
        }else{
            name.paint.isFakeBoldText = false
            name.setTextColor(context.resources.getColor(R.color.color_737373))
            holder.setBackgroundColor(R.id.item_root,context.resources.getColor(R.color.color_f6f6f6))
        }
    }
}
