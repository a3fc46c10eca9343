/*
 * Binds a membership card per item: id "VIP" selects the VIP card art, tag and buy button, while
 * any other id gets the SVIP art and the other button.
 */
package com.velvador.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velvador.R
import com.velvador.bean.LimitBean

class VipMineTopAdapter : BaseQuickAdapter<LimitBean, BaseViewHolder>(R.layout.item_vip_mine_top_layout) {
    override fun convert(holder: BaseViewHolder, item: LimitBean) {
        holder.setText(R.id.vip_name,item.name)
        // strList must hold at least three entries, and a null list fails here.
        holder.setText(R.id.tv1,item.strList!![0])
        holder.setText(R.id.tv2,item.strList!![1])
        holder.setText(R.id.tv3,item.strList!![2])
        holder.setBackgroundResource(R.id.vip_card,if (item.id == "VIP") R.drawable.ic_vip_big_bg else R.drawable.ic_svip_big_bg)
        holder.setImageResource(R.id.vip_tag1,if (item.id == "VIP") R.drawable.ic_vip_tag1 else R.drawable.ic_svip_tag1)
        holder.setGone(R.id.vip_buy,item.id != "VIP")
        holder.setGone(R.id.svip_buy,item.id == "VIP")
    }

}
