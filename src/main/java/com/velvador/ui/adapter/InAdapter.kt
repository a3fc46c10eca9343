/*
 * Load-more list adapter for articles. Each row shows the title, the view and share counts, the
 * synopsis and a cover rounded to radius 8. LoadMoreModule lets the host append further pages to
 * the same list.
 */
package com.velvador.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velvador.R
import com.velvador.bean.ArticleBean
import com.velvador.utils.GlideUtils

class InAdapter : BaseQuickAdapter<ArticleBean, BaseViewHolder>(R.layout.item_in)
    , LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: ArticleBean) {
        holder.setText(R.id.item_tv_title, item.articleTitle)
        holder.setText(R.id.tv_count, item.viewNum)
        holder.setText(R.id.tv_share, item.shareNum)

        holder.setText(R.id.item_tv_desc,item.synopsis)
        GlideUtils.loadImageRound(context, holder.getView(R.id.item_iv), item.coverImgUrl, 8)

    }
}
