package com.velvador.ui.adapter

import android.graphics.drawable.GradientDrawable
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.velvador.R
import com.velvador.bean.RadioDramaSeriesBean
import com.velvador.utils.GlideUtils

class DramaHorizontalZjAdapter(var type: Int = 0
	//1 时标题为白色
) : BaseQuickAdapter<RadioDramaSeriesBean, BaseViewHolder>(R.layout.item_drama_horizontal),
	LoadMoreModule {
	/**
	 * Nothing is bound when dramaInfoVo is null, so a recycled row keeps the views of whatever
	 * item it last showed.
	 */
	override fun convert(holder: BaseViewHolder, item: RadioDramaSeriesBean) {
		if (item.dramaInfoVo != null) {
			holder.setText(R.id.item_tv_title, item.dramaInfoVo!!.name)
			if (type == 1) holder.setTextColor(R.id.item_tv_title, ContextCompat.getColor(context, R.color.white))
			else holder.setTextColor(R.id.item_tv_title, ContextCompat.getColor(context, R.color.color_text_black))
			GlideUtils.loadImageRound(
				context,
				holder.getView(R.id.item_iv),
				item.dramaInfoVo!!.coverImgUrl,
				8,
			)
			// Only an empty string hides the update line; a null lastUpdate leaves it visible.
			holder.setGone(R.id.tv_last_update, item.dramaInfoVo!!.lastUpdate == "")
			holder.setText(R.id.tv_last_update, item.dramaInfoVo!!.lastUpdate)
			// With the switch on, the prompt view is made visible again, in case a recycled row hid
			// it earlier.
			if (item.dramaInfoVo!!.discountSwitch) {
				holder.setGone(R.id.tv_prompt, false)
				holder.setText(R.id.tv_prompt, item.dramaInfoVo!!.discountTag)
			} else {
				holder.setGone(R.id.tv_prompt, true)
			}
			holder.setText(R.id.tv_count1, "更新至${item.dramaInfoVo!!.dramaSeriesTotal}集")
			val coverLabelNameList = item.dramaInfoVo!!.coverLabelNameList
			// Only the first two labels are drawn, into tv_free1_id and tv_hot_id; labels from
			// index 2 on are skipped.
			if (coverLabelNameList != null && coverLabelNameList.size > 0) {
				val size: Int = coverLabelNameList.size
				holder.setGone(R.id.tv_hot_id, size < 2)
				for (i in 0 until size) {
					if (i == 0) {
						// The background must be a GradientDrawable or this cast throws; a bad or
						// null color falls back to #9CC569 (DramaHorizontalLabelAdapter.chipColor).
						val drawable1 = holder.getView<SuperTextView>(R.id.tv_free1_id)
							.background.mutate() as GradientDrawable
						drawable1.setColor(DramaHorizontalLabelAdapter.chipColor(coverLabelNameList[0].color)) //设置背景色
						holder.setGone(R.id.tv_free1_id, false)
						holder.setText(
							R.id.tv_free1_id,
							coverLabelNameList[0].labelName,
						)
					}
					if (i == 1) {
						val drawable1 = holder.getView<SuperTextView>(R.id.tv_hot_id)
							.background.mutate() as GradientDrawable
						drawable1.setColor(DramaHorizontalLabelAdapter.chipColor(coverLabelNameList[1].color)) //设置背景色
						holder.setGone(R.id.tv_hot_id, false)
						holder.setText(
							R.id.tv_hot_id,
							coverLabelNameList[1].labelName,
						)
					}
				}
			} else {
				// With no labels both slots are hidden; with exactly one, the second slot is
				// hidden above.
				holder.setGone(R.id.tv_free1_id, true)
				holder.setGone(R.id.tv_hot_id, true)
			}
		}
	}
}
