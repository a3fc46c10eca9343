/*
 * Binds daily sign-in cells: a day label, plus a state text, text color, cell background and state
 * icon that all switch on isSign.
 */
package com.velvador.ui.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velvador.R
import com.velvador.bean.SignListBean

class SignListAdapter : BaseQuickAdapter<SignListBean, BaseViewHolder>(R.layout.item_sign_list_layout) {

    override fun convert(holder: BaseViewHolder, item: SignListBean) {
        // Signed days show the fixed 已签到 text in color_fe8424, and unsigned days show integralNum
        // in white. Both branches set text and color, so a recycled cell carries nothing over.
        if (item.isSign) {
            holder.setText(R.id.tv_state, "已签到")
            holder.setTextColor(
                R.id.tv_state,
                ContextCompat.getColor(context, R.color.color_fe8424)
            )
        } else {
            holder.setTextColor(R.id.tv_state, ContextCompat.getColor(context, R.color.white))
            holder.setText(R.id.tv_state, item.integralNum)
        }
        holder.setText(R.id.tv_day, "第" + item.dayNum + "天")
        holder.setBackgroundResource(
            R.id.item_root,
            if (item.isSign) R.drawable.shape_sign_list_bg1 else R.drawable.shape_sign_list_bg
        )
        holder.setBackgroundResource(
            R.id.iv_state,
            if (item.isSign) R.drawable.ic_sign_suc else R.mipmap.ic_welfare_jb1
        )
    }
}
