/*
 * Banner pager adapter that draws each RadioSubjectBean's cover image into item_banner_photo with
 * corner radius 8.
 */
package com.velvador.ui.adapter

import android.widget.ImageView
import com.velvador.R
import com.velvador.bean.RadioSubjectBean
import com.velvador.utils.GlideUtils
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class HomeBannerImageAdapter : BaseBannerAdapter<RadioSubjectBean>() {

    override fun bindData(
        holder: BaseViewHolder<RadioSubjectBean>,
        data: RadioSubjectBean?,
        position: Int,
        pageSize: Int
    ) {
        val imageView: ImageView = holder.findViewById(R.id.iv_img)
        // data is asserted non-null, so a null page item throws here.
        GlideUtils.loadImageRound(holder.itemView.context, imageView, data!!.coverImgUrl, 8)
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_banner_photo
    }
}
