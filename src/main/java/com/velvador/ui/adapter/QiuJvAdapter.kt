/*
 * Binds each ProblemFeedBackListBean to a flat list row with its detail text, creation time,
 * status text and color, an iv_red marker, the reply count and the latest reply as the title.
 * Every bind sets each view in both branches, so a recycled row keeps nothing from its previous
 * item.
 */
package com.velvador.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velvador.R
import com.velvador.bean.ProblemFeedBackListBean

class QiuJvAdapter :
    BaseQuickAdapter<ProblemFeedBackListBean, BaseViewHolder>(R.layout.item_new_qiujv_fragment_layout) {
    override fun convert(helper: BaseViewHolder, item: ProblemFeedBackListBean) {
        helper.setText(R.id.tv_name, item.detailContent)
        helper.setText(R.id.tv_time, item.createTime)
        helper.setText(R.id.tv_status, item.planStateStr)

        // Same as setGone(iv_red, isRead == 0): the marker is hidden when isRead is 0 and shown
        // for any other value.
        if (item.isRead == 0) {
            helper.setGone(R.id.iv_red, true)
        } else {
            helper.setGone(R.id.iv_red, false)
        }
        helper.setText(R.id.tv_num, item.replyVoList.size.toString())
        // The title uses the last element of replyVoList when a reply exists, and is cleared otherwise.
        if (item.replyVoList.isNotEmpty()) {
            helper.setText(
                R.id.tv_title,
                item.replyVoList[item.replyVoList.size - 1].replyContent
            )
        } else {
            helper.setText(R.id.tv_title, "")
        }
        if (item.planState== 0) {
            helper.setTextColor(R.id.tv_status,context.getColor(R.color.color_686868))
        } else {
            helper.setTextColor(R.id.tv_status, context.getColor(R.color.color_ff4374))
        }
    }
}
