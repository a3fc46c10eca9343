/*
 * Draws the notice-type filter row, where isCheck alone decides the look: the checked type shows
 * iv_1, dark text and fake-bold paint, while others hide iv_1 and use grey text.
 */
package com.velvador.ui.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velvador.R
import com.velvador.bean.NoticeTypeBean

class NoticeTypeAdapter : BaseQuickAdapter<NoticeTypeBean, BaseViewHolder>(R.layout.item_notice_type_layout),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: NoticeTypeBean) {
        holder.setGone(R.id.iv_1, !item.isCheck)
        val tag = holder.getView<TextView>(R.id.item_notice_tag)
        tag.text = item.noticeTypeName
        tag.setTextColor(
            if (item.isCheck) ContextCompat.getColor(
                context,
                R.color.color_080808
            ) else ContextCompat.getColor(context, R.color.color_737373)
        )
        // Fake bold is set in both states, so a recycled row loses the bold when it is unchecked.
        tag.paint.isFakeBoldText = item.isCheck
    }
}
