/*
 * Fills one horizontal drama card per RadioDramaBean: title, rounded cover, update badge, discount
 * prompt, nested label list and episode count. Each view is set or hidden on every bind, so a
 * recycled holder keeps nothing from its earlier item.
 */
package com.velvador.ui.adapter

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velvador.R
import com.velvador.bean.RadioDramaBean
import com.velvador.ext.init
import com.velvador.utils.GlideUtils

/**
 * type 1 draws the title white; any other value uses color_080808.
 */
class DramaHorizontalAdapter(var type: Int = 0
	//1 时标题为白色
) : BaseQuickAdapter<RadioDramaBean, BaseViewHolder>(R.layout.item_drama_horizontal),
	LoadMoreModule {
	override fun convert(holder: BaseViewHolder, item: RadioDramaBean) {
		holder.setText(R.id.item_tv_title, item.name)
		if (type == 1) holder.setTextColor(R.id.item_tv_title, ContextCompat.getColor(context, R.color.white))
		else holder.setTextColor(R.id.item_tv_title, ContextCompat.getColor(context, R.color.color_080808))
		GlideUtils.loadImageRound(
			context,
			holder.getView(R.id.item_iv),
			item.coverImgUrl,
			6,
		)
		// The badge is hidden for a null or empty lastUpdate; the text is still set either way.
		holder.setGone(R.id.tv_last_update, item.lastUpdate == "" || item.lastUpdate == null)
		holder.setText(R.id.tv_last_update, item.lastUpdate)

		// The prompt shows only when the switch is on and the tag is non-empty.
		if (item.discountSwitch) {
			holder.setGone(
				R.id.tv_prompt,
				item.discountTag == "" || item.discountTag == null,
			)
			holder.setText(R.id.tv_prompt, item.discountTag)
		} else {
			holder.setGone(R.id.tv_prompt, true)
		}
		val list = item.coverLabelNameList
		if (list != null && list.size > 0) {
			holder.setVisible(
				R.id.rv_label,
				true,
			)
			// A new label adapter and layout manager are attached on each bind, so the nested list
			// holds only this item's labels.
			val labelAdapter = DramaHorizontalLabelAdapter()
			holder.getView<RecyclerView>(R.id.rv_label)
				.init(
					LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false),
					labelAdapter,
				)
			labelAdapter.setList(list)
		} else {
			holder.setGone(R.id.rv_label, true)
		}
		// Both single-label slots are always hidden here, so labels appear only in the nested
		// list.
		holder.setGone(R.id.tv_free1_id, true)
		holder.setGone(R.id.tv_hot_id, true)
		// State "0" gives, for stateFlag "A" and 12 episodes, "A·更新至12 集"; any other state gives
		// "A·共 12 集".
		holder.setText(
			R.id.tv_count1,
			if (item.state == "0") {
				"${item.stateFlag}·更新至${item.dramaSeriesTotal} 集"
			} else "${item.stateFlag}·共 ${item.dramaSeriesTotal} 集",
		)
	}
}
