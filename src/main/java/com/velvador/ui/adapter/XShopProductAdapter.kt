/*
 * Shows redeemable products in a load-more list, each with a cover rounded by 8, a title and a
 * price. Stock decides the style: a positive stockNum picks the first bamboo icon and price
 * background, while zero or a negative value picks the alternate pair.
 */
package com.velvador.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velvador.R
import com.velvador.bean.IntegralProductBean
import com.velvador.utils.GlideUtils

class XShopProductAdapter : BaseQuickAdapter<IntegralProductBean, BaseViewHolder>(R.layout.item_xshop_product_layout) ,
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: IntegralProductBean) {
        GlideUtils.loadImageRound(context,holder.getView(R.id.item_iv),item.coverImgUrlStr,8)
        holder.setText(R.id.tv_title,item.productName)
        holder.setText(R.id.tv_price,item.price)
        holder.setImageResource(R.id.iv_1,if (item.stockNum>0) R.drawable.ic_home_bamboo1 else R.drawable.ic_home_bamboo2)
        holder.setBackgroundResource(R.id.tv_price,if (item.stockNum>0) R.drawable.ic_bamboo_txt_bg else R.drawable.ic_bamboo_txt_bg1)
    }
}
