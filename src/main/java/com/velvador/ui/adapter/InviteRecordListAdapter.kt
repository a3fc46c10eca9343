/*
 * Binds invite-reward records into list rows, showing the day count with the SVIP label and the
 * creation time; the row's look is chosen by status alone.
 */
package com.velvador.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.velvador.R
import com.velvador.bean.InviteRecordListBean

class InviteRecordListAdapter : BaseQuickAdapter<InviteRecordListBean, BaseViewHolder>(R.layout.item_invite_record_list) {

    init {
        // Taps on the receive button reach the adapter's item-child click listener instead of the
        // row click.
        addChildClickViewIds(R.id.tv_receive)
    }

    override fun convert(holder: BaseViewHolder, item: InviteRecordListBean) {
        holder.setText(R.id.tv_content, "${item.dayNum}天SVIP")
        holder.setText(R.id.tv_time, item.createTime)

        val svTvReceive = holder.getView<SuperTextView>(R.id.tv_receive)
        // Status 0 gets the orange claim button and dark text, and any other value gets the grey
        // claimed style. Both branches set every color, so a recycled row keeps nothing from an
        // earlier record.
        if (item.status == 0) {
            svTvReceive.text = "领取"
            svTvReceive.setSolid(context.resources.getColor(R.color.color_FE8424))
            svTvReceive.setTextColor(context.resources.getColor(R.color.color_101010))
            holder.setTextColor(R.id.tv_content, context.resources.getColor(R.color.color_101010))
            holder.setTextColor(R.id.tv_time, context.resources.getColor(R.color.color_101010))
        } else {
            svTvReceive.text = "已领取"
            svTvReceive.setSolid(context.resources.getColor(R.color.color_BBBBBB))
            svTvReceive.setTextColor(context.resources.getColor(R.color.color_686868))
            holder.setTextColor(R.id.tv_content, context.resources.getColor(R.color.color_686868))
            holder.setTextColor(R.id.tv_time, context.resources.getColor(R.color.color_686868))
        }
    }
}
