/*
 * Binds each comic in a category list to its cover, name and a status line.
 */
package com.velvador.block.comic.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velvador.R
import com.velvador.block.comic.bean.ComicDetailBean
import com.velvador.utils.GlideUtils

class ComicListByCategoryAdapter : BaseQuickAdapter<ComicDetailBean, BaseViewHolder>(R.layout.in_book_list_by_category_adapter) {

    override fun convert(holder: BaseViewHolder, item: ComicDetailBean) {

        GlideUtils.loadImageRound(context, holder.getView(R.id.image), item.picUrl, 6)
        holder.setText(R.id.title, item.comicName)
        // Status 0 shows the latest chapter number, so 12 gives 更新至12集; any other status shows the
        // item's comicStatusFlag text.
        if (item.comicStatus == 0) {
            holder.setText(R.id.state, "更新至${item.lastChapterNum}集")
        } else {
            holder.setText(R.id.state, item.comicStatusFlag)
        }
    }

    /**
     * A distinct type for each position keeps holders from being shared across rows.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
