/*
 * Binds the hot-search ranking rows: title, episode total, synopsis, class tag, discount prompt
 * and a rank marker taken from the row's layout position. The rank view is reset on each bind
 * before the position chooses between an icon and a number.
 */
package com.velvador.ui.adapter

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velvador.R
import com.velvador.bean.RadioDramaBean

class DramaSearchHotAdapter : BaseQuickAdapter<RadioDramaBean, BaseViewHolder>(
	R.layout.item_search_hot_home,
), LoadMoreModule {
	override fun convert(holder: BaseViewHolder, item: RadioDramaBean) {
		holder.setText(R.id.item_tv_title, item.name)
		holder.setText(R.id.tv_count1, "共${item.dramaSeriesTotal}集")
		holder.setText(R.id.tv_desc, item.synopsis)
		holder.setText(R.id.tv_tag, item.className)
		// A null or empty name hides the tag.
		holder.setGone(R.id.tv_tag, item.className.isNullOrEmpty())
		// When the switch is off the prompt is cleared, so a recycled row does not keep an earlier
		// tag.
		if (item.discountSwitch) {
			holder.setText(R.id.tv_prompt, item.discountTag)
		} else {
			holder.setText(R.id.tv_prompt, "")
		}
		var topDrawable: Drawable? = null
		holder.setText(R.id.tv_no, "")
		// Positions 0 to 2 get an icon and no number; later rows get a grey two-digit number, so
		// position 3 shows "04" and position 9 shows "10".
		when (holder.layoutPosition) {
			0 -> topDrawable = context.resources.getDrawable(R.mipmap.search_list_one_icon)
			1 -> topDrawable = context.resources.getDrawable(R.mipmap.search_list_two_icon)
			2 -> topDrawable = context.resources.getDrawable(R.mipmap.search_list_three_icon)
			else -> {
				holder.setTextColor(R.id.tv_no, Color.parseColor("#A2A5A8"))
				holder.setText(
					R.id.tv_no,
					if (holder.layoutPosition < 9) "0${holder.layoutPosition + 1}" else
						(holder.layoutPosition + 1).toString(),
				)
			}
		}
		// This runs on every bind, so a null drawable clears an icon left by a recycled top-three
		// row.
		holder.getView<TextView>(R.id.tv_no).setCompoundDrawablesWithIntrinsicBounds(
			null,
			topDrawable,
			null,
			null,
		)
	}
}
