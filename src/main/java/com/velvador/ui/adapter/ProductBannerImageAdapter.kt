/*
 * Supplies banner pages for products: each page inflates item_banner_photo and loads the bean's
 * bannerImg into iv_img with a corner radius of 0. bindData requires a non-null data item, because
 * the !! throws NullPointerException otherwise.
 */
package com.velvador.ui.adapter

import android.widget.ImageView
import com.velvador.R
import com.velvador.bean.ProductBannerBean
import com.velvador.utils.GlideUtils
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class ProductBannerImageAdapter : BaseBannerAdapter<ProductBannerBean>() {
    override fun bindData(
        holder: BaseViewHolder<ProductBannerBean>,
        data: ProductBannerBean?,
        position: Int,
        pageSize: Int
    ) {
        val imageView = holder.findViewById<ImageView>(R.id.iv_img)
        GlideUtils.loadImageRound(
            holder.itemView.context,
            imageView,
            data!!.bannerImg,
            0
        )
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_banner_photo
    }
}
