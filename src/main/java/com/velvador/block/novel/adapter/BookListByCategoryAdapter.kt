/*
 * Renders one book in a category list as a rounded cover, a title and a status line whose wording
 * depends on bookStatus.
 */
package com.velvador.block.novel.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velvador.R
import com.velvador.block.novel.baen.BookDetailBean
import com.velvador.utils.GlideUtils

class BookListByCategoryAdapter : BaseQuickAdapter<BookDetailBean, BaseViewHolder>(R.layout.in_book_list_by_category_adapter) {

    override fun convert(holder: BaseViewHolder, item: BookDetailBean) {
        GlideUtils.loadImageRound(context, holder.getView(R.id.image), item.picUrl, 6)

        holder.setText(R.id.title, item.bookName)
        // A status of exactly 0 shows the latest index, so lastIndex 12 gives "更新至12集". A null or
        // any other status shows bookStatusFlag unchanged.
        if (item.bookStatus != null && item.bookStatus == 0) {
            holder.setText(R.id.state, "更新至${item.lastIndex}集")
        } else {
            holder.setText(R.id.state, item.bookStatusFlag)
        }

    }

    /**
     * Each position gets its own view type, so holders are not shared between rows.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

}
