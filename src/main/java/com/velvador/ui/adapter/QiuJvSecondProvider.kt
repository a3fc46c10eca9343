/*
 * Renders reply nodes (view type 2) as a single title line holding replyContent.
 */
package com.velvador.ui.adapter

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velvador.R
import com.velvador.bean.ReplyVoListBean

class QiuJvSecondProvider(
    override val itemViewType: Int = 2,
    override val layoutId: Int = R.layout.item_qiujv_second_layout
) : BaseNodeProvider() {

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        // The cast relies on getItemType giving type 2 only to ReplyVoListBean nodes.
        helper.setText(R.id.tv_title,(item as ReplyVoListBean).replyContent)
    }

}
