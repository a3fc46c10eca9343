package com.velvador.ui.adapter

import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velvador.R
import com.velvador.bean.RadioDramaSeriesBean
import com.velvador.musicplayer.PlayManager

class DramaSeriesAdapter :
	BaseQuickAdapter<RadioDramaSeriesBean, BaseViewHolder>(R.layout.item_drama_details_episode_layout),
	LoadMoreModule {
	/**
	 * The episode number is layoutPosition + 1, so it counts rows, e.g. row 0 reads "第1集:".
	 */
	override fun convert(holder: BaseViewHolder, item: RadioDramaSeriesBean) {
		holder.setText(R.id.tv_title, "第${holder.layoutPosition + 1}集:" + item.name)
		// The row playing now, where dramaSeriesId equals PlayManager.getPlayingId(), gets the
		// green background and title color.
		holder.setBackgroundResource(
			R.id.item_root,
			if (item.dramaSeriesId == PlayManager.getPlayingId()) R.drawable.shape_tran8_9cc569_4dp else R.drawable.shape_drama_f5f6f9_4dp,
		)
		holder.setTextColor(
			R.id.tv_title,
			if (item.dramaSeriesId == PlayManager.getPlayingId()) ContextCompat.getColor(
				context,
				R.color.color_9CC569,
			) else ContextCompat.getColor(context, R.color.color_080808),
		)
		val imageView = holder.getView<ImageView>(R.id.iv_lock_id)
		// Permission 0 hides the lock icon, 1 or 2 shows lock or unlock by isAllowPlay, and any
		// other permission shows the icon again.
		if (item.listenPermission == 0) {
			imageView.visibility = View.GONE
		} else {
			imageView.visibility = View.VISIBLE
		}
		if (item.listenPermission == 1 || item.listenPermission == 2) {
			if (item.isAllowPlay) { //解锁
				imageView.setImageResource(R.mipmap.ic_unlock1)
			} else {
				imageView.setImageResource(R.mipmap.ic_lock)
			}
		}
	}

	/**
	 * The base adapter's view type keeps the load-more footer apart from data rows, and data
	 * rows share holders.
	 */
	override fun getItemViewType(position: Int): Int {
		return super.getItemViewType(position)
	}
}
