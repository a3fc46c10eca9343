package com.velvador.ui.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.velvador.R
import com.velvador.bean.CoverLabelName

class DramaHorizontalLabelAdapter :
	BaseQuickAdapter<CoverLabelName, BaseViewHolder>(R.layout.item_drama_horizontal_label_layout) {

	/**
	 * Each label chip takes its background from the item's color string and falls back to #9CC569
	 * when that is null.
	 */
	override fun convert(holder: BaseViewHolder, item: CoverLabelName) {
		val flContent = holder.getView<SuperTextView>(R.id.tv_label)
		flContent.setSolid(chipColor(item.color)) //设置背景色
		flContent.setText(item.labelName)
	}

	companion object {
		/**
		 * A label's chip color; #9CC569 when the color is null or malformed. The cover adapters that
		 * draw labels into their own chips use it too.
		 */
		fun chipColor(color: String?): Int {
			// Color.parseColor throws on a malformed string, and the catch keeps one bad color from
			// breaking the row.
			try {
				return Color.parseColor(color ?: "#9CC569")
			} catch (e: Exception) {
				e.printStackTrace()
				return Color.parseColor("#9CC569")
			}
		}
	}

}
