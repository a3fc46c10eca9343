/*
 * Shows drama names in a ranked list, with a fixed rank image for the first three positions.
 */
package com.velvador.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velvador.R
import com.velvador.bean.RadioDramaBean

class DramaBdSubjectChildAdapter : BaseQuickAdapter<RadioDramaBean, BaseViewHolder>(R.layout.item_drama_bd_subject_child) {

    override fun convert(holder: BaseViewHolder, item: RadioDramaBean) {
        holder.setText(R.id.tv_title, item.name)
        // Positions from 3 upward get no setImageResource call, so item_iv keeps whatever image
        // its view already has.
        when(holder.layoutPosition) {
            0 -> holder.setImageResource(R.id.item_iv, R.drawable.ic_bd_item_img1)
            1 -> holder.setImageResource(R.id.item_iv, R.drawable.ic_bd_item_img2)
            2 -> holder.setImageResource(R.id.item_iv, R.drawable.ic_bd_item_img3)
        }
    }
}
