/*
 * Binds each LimitBean name into a tag view, drawing the chosen one at 16sp, bold, in color_ffc5c5
 * and the others at 12sp, normal weight, in white.
 */
package com.velvador.ui.adapter

import android.graphics.Typeface
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velvador.R
import com.velvador.bean.LimitBean

class DramaStateAzListAdapter : BaseQuickAdapter<LimitBean, BaseViewHolder>(
	R.layout.item_drama_az_layout,
) {
	override fun convert(holder: BaseViewHolder, item: LimitBean) {
		holder.setText(R.id.tv_tag, item.name)
		// isChoose must be non-null; a null value throws here.
		holder.getView<TextView>(R.id.tv_tag).textSize = if (item.isChoose!!) 16f else 12f
		// The unchosen branch builds a NORMAL typeface from the current one, undoing bold left by
		// a recycled chosen row.
		if (item.isChoose!!) holder.getView<TextView>(R.id.tv_tag).setTypeface(
			holder.getView<TextView>(R.id.tv_tag).typeface,
			 Typeface.BOLD,
		) else holder.getView<TextView>(R.id.tv_tag).setTypeface(
			Typeface.create(holder.getView<TextView>(R.id.tv_tag).typeface, Typeface.NORMAL),
		)
		holder.setTextColor(
			R.id.tv_tag,
			if (item.isChoose!!) ContextCompat.getColor(context, R.color.color_ffc5c5) else ContextCompat.getColor(context, R.color.white),
		)
	}
}
