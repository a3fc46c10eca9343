/*
 * Binds a drama card: the title, a rounded cover, an optional last-update badge, up to two
 * coloured label chips and an episode count. The constructor's type picks the title colour: white
 * for 1 and dark text for any other value. LoadMoreModule lets hosts attach paged loading.
 */
package com.velvador.ui.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.velvador.R
import com.velvador.bean.RadioDramaBean
import com.velvador.utils.GlideUtils

class HomeBdHorizontalAdapter(var type: Int = 0) : BaseQuickAdapter<RadioDramaBean, BaseViewHolder>
    (R.layout.item_drama_horizontal), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: RadioDramaBean) {
        holder.setText(R.id.item_tv_title, item.name)
        holder.setTextColor(
            R.id.item_tv_title,
            if (this.type == 1) {
                ContextCompat.getColor(context, R.color.white)
            } else {
                ContextCompat.getColor(context, R.color.color_text_black)
            }
        )
        GlideUtils.loadImageRound(context, holder.getView(R.id.item_iv), item.coverImgUrl, 8)
        // Only an exactly empty lastUpdate hides the badge.
        holder.setGone(
            R.id.tv_last_update,
            item.lastUpdate == ""
        )
        holder.setText(R.id.tv_last_update, item.lastUpdate)
        // Labels past the second are ignored. With three labels both chips show; with one, only
        // tv_free1_id shows, because size < 2 hides tv_hot_id.
        if (item.coverLabelNameList?.isNotEmpty() == true && item.coverLabelNameList!!.size > 0) {
            val size = item.coverLabelNameList!!.size
            holder.setGone(R.id.tv_hot_id, size < 2)
            for (i in 0 until size) {
                if (i == 0) {
                    // mutate() gives this view its own drawable state, so recolouring one recycled
                    // chip does not tint other views that share the same background.
                    val drawable1 =
                        holder.getView<SuperTextView>(R.id.tv_free1_id).background.mutate() as GradientDrawable
                    // The label colour is parsed with Color.parseColor; a malformed colour
                    // string falls back to #9CC569 (DramaHorizontalLabelAdapter.chipColor).
                    drawable1.setColor(DramaHorizontalLabelAdapter.chipColor(item.coverLabelNameList!![0].color))
                    holder.setGone(R.id.tv_free1_id, false)
                    holder.setText(R.id.tv_free1_id, item.coverLabelNameList!![0].labelName)
                }
                if (i == 1) {
                    val drawable2 =
                        holder.getView<SuperTextView>(R.id.tv_hot_id).background.mutate() as GradientDrawable
                    drawable2.setColor(DramaHorizontalLabelAdapter.chipColor(item.coverLabelNameList!![1].color))
                    holder.setGone(R.id.tv_hot_id, false)
                    holder.setText(R.id.tv_hot_id, item.coverLabelNameList!![1].labelName)
                }
            }
        } else {
            // With no labels both chips are hidden, which clears what a recycled holder showed
            // before.
            holder.setGone(R.id.tv_free1_id, true)
            holder.setGone(R.id.tv_hot_id, true)
        }

        // Reads "updated to N episodes"; for example, a dramaSeriesTotal of 12 gives 更新至12集.
        holder.setText(R.id.tv_count1, "更新至" + item.dramaSeriesTotal + "集")
    }
}
