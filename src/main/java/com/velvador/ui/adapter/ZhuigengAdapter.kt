/*
 * Lists shows in an update plan with name, like count and listing state. A state of 0 greys the
 * name and time and shows the pending label, and any other state uses the listed label and accent
 * colours.
 */
package com.velvador.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velvador.R
import com.velvador.bean.DramaUpdatePlanListBean

class ZhuigengAdapter : BaseQuickAdapter<DramaUpdatePlanListBean, BaseViewHolder>(R.layout.item_zhuigeng_fragment_layout) {
    init {
        // Registering tv_status routes taps on the like count to the adapter's child-click
        // listener.
        addChildClickViewIds(R.id.tv_status)
    }
    override fun convert(holder: BaseViewHolder, item: DramaUpdatePlanListBean) {
        holder.setText(R.id.tv_name, item.dramaName)
        holder.setText(R.id.tv_status, item.likeNum.toString())
        holder.setText(R.id.tv_time, if (item.state == 0) "待上架" else "已上架")
        holder.setTextColor(R.id.tv_time, if (item.state == 0) context.getColor(R.color.color_686868) else context.getColor(
            R.color.color_ff4374))
        holder.setTextColor(R.id.tv_name, if (item.state == 0) context.getColor(R.color.color_686868) else context.getColor(
            R.color.color_101010))

        // The like icon is chosen by isLike and drawn above the count.
        val drawable = context.getDrawable(
            if (item.isLike) R.mipmap.fuzhu_paise_select_48 else R.mipmap.fuzhu_parise_unselect_48
        )
        holder.getView<TextView>(R.id.tv_status).setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null)
    }
}
