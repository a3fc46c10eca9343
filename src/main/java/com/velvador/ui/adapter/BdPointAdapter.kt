/*
 * Draws each BdPointBean as a page-indicator dot: dark when isChoose is true, gray otherwise, so
 * moving the highlight means flipping the flags and refreshing.
 */
package com.velvador.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velvador.R
import com.velvador.bean.BdPointBean

class BdPointAdapter : BaseQuickAdapter<BdPointBean, BaseViewHolder>(R.layout.item_bd_point_layout) {

    override fun convert(holder: BaseViewHolder, item: BdPointBean) {
        holder.setBackgroundResource(R.id.view_point, if(item.isChoose) R.drawable.bg_circle_101010 else R.drawable.bg_circle_686868)
    }
}
