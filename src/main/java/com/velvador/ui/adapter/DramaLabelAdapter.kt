/*
 * Binds each DramaLabelBean name into a flow tag, giving every tag the same
 * shape_drama_label_8dp_bg background and color_d092ec text on each bind, with no per-label
 * styling.
 */
package com.velvador.ui.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velvador.R
import com.velvador.bean.DramaLabelBean

class DramaLabelAdapter :
	BaseQuickAdapter<DramaLabelBean, BaseViewHolder>(R.layout.item_tag_list_layout) {

	override fun convert(holder: BaseViewHolder, item: DramaLabelBean) {
		holder.setText(R.id.flow_tag, item.labelName)
		holder.setBackgroundResource(R.id.flow_tag, R.drawable.shape_drama_label_8dp_bg)
		holder.setTextColor(R.id.flow_tag, ContextCompat.getColor(context, R.color.color_d092ec))
	}

}
