/*
 * Lists feeders ranked by their adapter position, showing avatar, name and the fed amount followed
 * by a fixed suffix.
 */
package com.velvador.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velvador.R
import com.velvador.bean.FeedTopListBean
import com.velvador.utils.GlideUtils

class WbtsListAdapter : BaseQuickAdapter<FeedTopListBean, BaseViewHolder>(R.layout.item_wbts_layout) {
    override fun convert(holder: BaseViewHolder, item: FeedTopListBean) {
        GlideUtils.loadCircleAvatar(context,holder.getView(R.id.iv_avatar),item.avatar)

        holder.setText(R.id.tv_name,item.username)
        holder.setText(R.id.tv_toushi_num,item.amount.toString() + "投食")
        val tv_num = holder.getView<TextView>(R.id.tv_num)

        // Clearing the text here, and the drawable in the else branch below, keeps a recycled row
        // from showing a medal icon together with a rank number.
        tv_num.text = ""
        // The first three positions show medal icons instead of a number.
        when (holder.absoluteAdapterPosition) {
            0 -> {
                tv_num.setCompoundDrawablesWithIntrinsicBounds(context.resources.getDrawable(R.mipmap.search_list_one_icon),null,null,null)
            }

            1 -> {
                tv_num.setCompoundDrawablesWithIntrinsicBounds(context.resources.getDrawable(R.mipmap.search_list_two_icon),null,null,null)
            }

            2 -> {
                tv_num.setCompoundDrawablesWithIntrinsicBounds(context.resources.getDrawable(R.mipmap.search_list_three_icon),null,null,null)
            }

            else -> {
                tv_num.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null)
                // Ranks are 1-based and padded to two digits: position 5 shows "06" and position 9
                // shows "10".
                if (holder.absoluteAdapterPosition>8) {
                    holder.setText(R.id.tv_num,(holder.absoluteAdapterPosition + 1).toString())
                }else{
                    holder.setText(R.id.tv_num,"0${holder.absoluteAdapterPosition + 1}")
                }

            }
        }
    }
}
