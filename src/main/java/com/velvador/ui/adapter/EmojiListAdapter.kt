/*
 * Each String item is shown as it is in tv_emoji; BaseQuickAdapter inflates item_emoji_list_layout
 * for each cell, calls convert, and the adapter keeps no other state.
 */
package com.velvador.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velvador.R

/**
 * Emoji picker cells; each item is the emoji text that a tap appends to the comment.
 */
class EmojiListAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_emoji_list_layout) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_emoji, item)
    }
}
