/*
 * Binds StateBean names into SuperTextView chips; a chosen chip gets a color_9CC569 fill and white
 * text, others a transparent fill and color_5c5c5c text.
 */
package com.velvador.ui.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.velvador.R
import com.velvador.bean.StateBean

class DramaStateListAdapter : BaseQuickAdapter<StateBean, BaseViewHolder>(
	R.layout.item_drama_state_layout,
) {
	override fun convert(holder: BaseViewHolder, item: StateBean) {
		holder.setText(R.id.tv_tag, item.name)
		val flContent = holder.getView<SuperTextView>(R.id.tv_tag)
		// Fill and text color are both set on each bind, so a recycled chip never keeps its
		// earlier selection look.
		flContent.setSolid(
			if (item.isChoose) {
				ContextCompat.getColor(
					context,
					R.color.color_9CC569,
				)
			} else ContextCompat.getColor(context, R.color.transparent),
		) //设置背景色
		flContent.setTextColor(if (item.isChoose) ContextCompat.getColor(context, R.color.white) else ContextCompat.getColor(context, R.color.color_5c5c5c))
	}
}
