/*
 * Lists official station messages, setting each row's time text and passing msgContent to
 * RichTextWebView.load in tv_title, so that web view renders the body.
 */
package com.velvador.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velvador.R
import com.velvador.bean.StationMsgBean
import com.velvador.view.RichTextWebView

class OfficialPrivateMessageAdapter :
    BaseQuickAdapter<StationMsgBean, BaseViewHolder>(R.layout.item_official_private_message_layout) {

    override fun convert(holder: BaseViewHolder, item: StationMsgBean) {
        holder.setText(R.id.tv_time, item.createTime)
        holder.getView<RichTextWebView>(R.id.tv_title).load(item.msgContent)
    }
}
