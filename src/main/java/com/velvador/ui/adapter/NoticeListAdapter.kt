/*
 * Shows notices in a load-more list, each with time, title, synopsis, a type tag, an unread marker
 * and a round logo.
 */
package com.velvador.ui.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.velvador.R
import com.velvador.bean.NoticeBean
import com.velvador.utils.GlideUtils

class NoticeListAdapter : BaseQuickAdapter<NoticeBean, BaseViewHolder>(R.layout.item_notice_layout),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: NoticeBean) {
        holder.setText(R.id.item_notice_time, item.createTime)
        holder.setText(R.id.item_notice_title, item.noticeTitle)
        holder.setText(R.id.item_notice_text, item.synopsis)
        // toBoolean is true only for the text "true" in any letter case, so the red dot is hidden
        // for that value and shown for anything else, such as "1".
        holder.setGone(R.id.item_notice_red, item.isRead.toBoolean())
        val tag = holder.getView<SuperTextView>(R.id.item_notice_tag)
        tag.text = item.noticeTypeName
        // Types "1" and "2" get their own tag colors, and any other type, including an empty one,
        // uses the third color.
        when (item.noticeType) {
            "1" -> tag.setSolid(ContextCompat.getColor(context, R.color.color_EDC674))
            "2" -> tag.setSolid(ContextCompat.getColor(context, R.color.color_7798CA))
            else -> tag.setSolid(ContextCompat.getColor(context, R.color.color_E78EAC))
        }
        GlideUtils.loadCircleAvatar(context, holder.getView(R.id.iv_cover), item.logoImg)
    }
}
