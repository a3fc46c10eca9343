/*
 * Binds feedback items to question-list rows with the detail text, the latest reply, an iv_red
 * marker and a status label. The payload overload refreshes only the marker, so a change to isRead
 * can be shown without rebinding the whole row.
 */
package com.velvador.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velvador.R
import com.velvador.bean.ProblemFeedBackListBean

class QuestionListAdapter :
    BaseQuickAdapter<ProblemFeedBackListBean, BaseViewHolder>(R.layout.item_question_list_layout) {
    override fun convert(helper: BaseViewHolder, item: ProblemFeedBackListBean) {
        helper.setText(R.id.tv_name, item.detailContent)
        // The tv_time view displays the content of the last reply, not a time. It is cleared when
        // no replies exist.
        if (item.replyVoList.isNotEmpty()) {
            helper.setText(
                R.id.tv_time,
                item.replyVoList[item.replyVoList.size - 1].replyContent
            )
        } else {
            helper.setText(R.id.tv_time, "")
        }
        // isRead 0 hides the marker; any other value shows it.
        helper.setGone(R.id.iv_red, item.isRead == 0)
        // State 0 gets the 处理中 label in color_FE8424; every other value gets 已处理 in color_BBBBBB.
        if (item.state == 0) {
            helper.setText(R.id.tv_comment, "处理中")
            helper.setTextColor(R.id.tv_comment, context.resources.getColor(R.color.color_FE8424))
        } else {
            helper.setText(R.id.tv_comment, "已处理")
            helper.setTextColor(R.id.tv_comment, context.resources.getColor(R.color.color_BBBBBB))
        }
    }

    override fun convert(
        holder: BaseViewHolder,
        item: ProblemFeedBackListBean,
        payloads: List<Any>
    ) {
        super.convert(holder, item, payloads)
        // When any payload is present, only iv_red visibility is reapplied here, and text and
        // colors stay as the last full bind left them.
        if (payloads.isNotEmpty()) {
            holder.setGone(R.id.iv_red, item.isRead == 0)
        }
    }
}
