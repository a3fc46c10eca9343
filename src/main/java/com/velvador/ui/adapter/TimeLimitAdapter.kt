/*
 * Binds one selectable option row, with the nullable isChoose driving every visual. When it is
 * true, the name turns 7EAB51, the id text and check icon appear, and the choose background is
 * used; otherwise the name is 080808 and both views are gone.
 */
package com.velvador.ui.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velvador.R
import com.velvador.bean.LimitBean

class TimeLimitAdapter : BaseQuickAdapter<LimitBean, BaseViewHolder>(R.layout.item_time_limit_layout) {

    override fun convert(holder: BaseViewHolder, item: LimitBean) {
        holder.setText(R.id.item_tv, item.name)
        holder.setText(R.id.item_tv1, item.id)
        // isChoose is forced non-null, so it must be set before binding.
        holder.setGone(R.id.item_tv1, !item.isChoose!!)

        holder.setTextColor(
            R.id.item_tv, if (item.isChoose!!) ContextCompat.getColor(
                context, R.color.color_7EAB51
            ) else {
                ContextCompat.getColor(context, R.color.color_080808)
            }
        )

        holder.setBackgroundResource(
            R.id.item_root, if (item.isChoose!!) R.drawable.shape_pop_list_choose_bg else R.drawable.shape_vip_tag_bg
        )
        holder.setGone(R.id.iv_choose, !item.isChoose!!)

    }

}
