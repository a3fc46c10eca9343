/*
 * Shows one week-and-date cell per UpdateDateListBean and highlights the chosen one.
 */
package com.velvador.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.velvador.R
import com.velvador.bean.UpdateDateListBean

class DramaUpdateDateAdapter :
    BaseQuickAdapter<UpdateDateListBean, BaseViewHolder>(R.layout.item_drama_update_date_layout) {

    override fun convert(holder: BaseViewHolder, item: UpdateDateListBean) {
        holder.setText(R.id.tv_week, item.week)
        val view = holder.getView<SuperTextView>(R.id.tv_date)
        view.text = item.date
        // isChoose picks a green fill with white text; otherwise the fill is transparent and the
        // text grey. Both states are rewritten on every bind.
        view.solid = if (item.isChoose) context.resources.getColor(R.color.color_9CC569) else context.resources.getColor(R.color.color_transparent)
        view.setTextColor(if (item.isChoose) context.resources.getColor(R.color.white) else context.resources.getColor(R.color.color_767676))
    }

}
