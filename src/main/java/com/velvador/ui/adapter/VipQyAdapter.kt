/*
 * Fills each benefit row with two text lines and an icon loaded through GlideUtils with a corner
 * value of 0.
 */
package com.velvador.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velvador.R
import com.velvador.bean.VipTipsBean
import com.velvador.utils.GlideUtils

/**
 * LoadMoreModule lets the library attach a load-more footer to this list.
 */
class VipQyAdapter : BaseQuickAdapter<VipTipsBean, BaseViewHolder>(R.layout.item_vip_buy_qy_layout) ,LoadMoreModule{
    override fun convert(holder: BaseViewHolder, item: VipTipsBean) {
        holder.setText(R.id.item_tv,item.text1)
        holder.setText(R.id.item_tv1,item.text2)
        GlideUtils.loadImageRound(context,holder.getView(R.id.item_iv),item.icon,0)
    }
}
