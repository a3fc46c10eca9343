/*
 * Binds a ranked list row: a rounded cover with radius 6, the drama name, the amount followed by
 * "投食", and the entry title. The rank cell comes from the holder's adapter position, not from the
 * item. Positions 0–2 get medal drawables and later positions get two-digit text.
 */
package com.velvador.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velvador.R
import com.velvador.bean.VideoTopListBean
import com.velvador.utils.GlideUtils

class SptsListAdapter : BaseQuickAdapter<VideoTopListBean, BaseViewHolder>(R.layout.item_spts_layout) {

    override fun convert(holder: BaseViewHolder, item: VideoTopListBean) {
        GlideUtils.loadImageRound(
            context,
            holder.getView(R.id.iv_avatar),
            item.dramaInfoVo.coverImgUrl,
            6
        )
        holder.setText(R.id.tv_desc, item.dramaInfoVo.name)
        holder.setText(R.id.tv_toushi_num, "${item.amount}投食")
        holder.setText(R.id.tv_name, item.title)
        val num = holder.getView<TextView>(R.id.tv_num)
        // Rows are recycled, so the text is cleared here and the drawable is cleared below.
        // Otherwise a top-three row could keep an old number, or a later row an old medal.
        num.text = ""
        when (holder.absoluteAdapterPosition) {
            0 -> {
                num.setCompoundDrawablesWithIntrinsicBounds(
                    context.resources.getDrawable(R.mipmap.search_list_one_icon),
                    null,
                    null,
                    null
                )
            }

            1 -> {
                num.setCompoundDrawablesWithIntrinsicBounds(
                    context.resources.getDrawable(R.mipmap.search_list_two_icon),
                    null,
                    null,
                    null
                )
            }

            2 -> {
                num.setCompoundDrawablesWithIntrinsicBounds(
                    context.resources.getDrawable(R.mipmap.search_list_three_icon),
                    null,
                    null,
                    null
                )
            }

            else -> {
                num.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                // Zero-pads one-digit ranks: position 3 shows "04", position 8 shows "09" and
                // position 9 shows "10".
                if (holder.absoluteAdapterPosition > 8) {
                    holder.setText(R.id.tv_num, "${holder.absoluteAdapterPosition + 1}")
                } else {
                    holder.setText(R.id.tv_num, "0${holder.absoluteAdapterPosition + 1}")
                }
            }
        }

    }
}
