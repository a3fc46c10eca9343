/*
 * Binds one feeding option: the amount with "蛙币" appended and its text. isChoose switches the
 * amount colour, the row background and the select icon.
 */
package com.velvador.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velvador.R
import com.velvador.bean.FeedOptionsBean

class ToushiListAdapter : BaseQuickAdapter<FeedOptionsBean, BaseViewHolder>(R.layout.item_toushi_list_layout) {

    override fun convert(holder: BaseViewHolder, item: FeedOptionsBean) {
        holder.setText(R.id.tv_day, "${item.amount}蛙币")
        holder.setText(R.id.tv_state,item.text)

        if (item.isChoose){
            holder.setTextColor(R.id.tv_day, context.resources.getColor(R.color.color_7EAB51))
        }else{
            holder.setTextColor(R.id.tv_day, context.resources.getColor(R.color.color_080808))
        }
        holder.setBackgroundResource(
            R.id.item_root, if (item.isChoose) R.drawable.shape_buy_bamboo_item2 else R.drawable.shape_white_6dp_bg
        )
        // setVisible hides the icon as invisible, so the row layout doesn't shift when the
        // selection changes.
        holder.setVisible(R.id.iv_select,item.isChoose)
    }


}
