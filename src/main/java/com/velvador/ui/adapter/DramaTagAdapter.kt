/*
 * Renders one tag chip per ItemLabelBean and colours the chip's fill and text from its type.
 */
package com.velvador.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.velvador.R
import com.velvador.bean.ItemLabelBean

class DramaTagAdapter : BaseQuickAdapter<ItemLabelBean, BaseViewHolder>(R.layout.item_drama_tag_layout) {

    override fun convert(holder: BaseViewHolder, item: ItemLabelBean) {
        // The text is set before the type branch, so it is updated even for an unknown type.
        holder.setText(R.id.tv_tag, item.name)
        val tvTag = holder.getView<SuperTextView>(R.id.tv_tag)
        // Types 1 and 2 are grey and pink, and 3 is green with white text. Any other type sets no
        // colours, so a recycled chip keeps whatever colours it was last given.
        when (item.type) {
            //剧集标签
            1 -> {
                tvTag.solid = context.resources.getColor(R.color.color_f1f3f4)
                tvTag.setTextColor(context.resources.getColor(R.color.color_8e9192))
            }
            //排行榜标签
            2 -> {
                tvTag.solid = context.resources.getColor(R.color.color_FAE8EE)
                tvTag.setTextColor(context.resources.getColor(R.color.color_E78EAC))
            }
            3 -> {
                tvTag.solid = context.resources.getColor(R.color.color_9CC569)
                tvTag.setTextColor(context.resources.getColor(R.color.white))
            }
        }
    }
}
