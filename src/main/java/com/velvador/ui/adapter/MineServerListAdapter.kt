/*
 * Fills each server-list row from a MineServerListBean: the name goes into tv_name and the icon
 * URL is loaded into iv_image through GlideUtils.loadImageRound.
 */
package com.velvador.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velvador.R
import com.velvador.bean.MineServerListBean
import com.velvador.utils.GlideUtils

class MineServerListAdapter:BaseQuickAdapter<MineServerListBean,BaseViewHolder>(R.layout.item_mine_fragment_server) {

    override fun convert(holder: BaseViewHolder, item: MineServerListBean) {
        holder.setText(R.id.tv_name, item.name)
        GlideUtils.loadImageRound(context, holder.getView(R.id.iv_image), item.iconUrl, 0)
    }
}
