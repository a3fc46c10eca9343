/*
 * Banner adapter whose pages are image URLs, each loaded into item_invite_image's
 * invite_banner_image with corner radius 10.
 */
package com.velvador.ui.adapter

import android.widget.ImageView
import com.velvador.R
import com.velvador.utils.GlideUtils
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class InviteImageAdapter : BaseBannerAdapter<String>() {

    override fun bindData(
        holder: BaseViewHolder<String>?,
        data: String?,
        position: Int,
        pageSize: Int
    ) {
        // The holder is asserted non-null, so the banner must always supply one.
        val imageView: ImageView = holder!!.findViewById(R.id.invite_banner_image)
        GlideUtils.loadImageRound(holder.itemView.context, imageView, data, 10)
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_invite_image
    }
}
