package com.velvador.utils

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.velvador.R

/**
 * Description: Glide工具类
 */
object GlideUtils {

    /**
     * 加载图片圆角
     * [imageView]    显示图片的View
     * [path]           图片路径
     * [rad]           角度
     */
    @JvmOverloads
    fun loadImageRound(context: Context, imageView: ImageView, path: String?, rad: Int, defaultImg: Int = R.drawable.ic_launcher_background) {
        // A radius of 0 skips the RoundedCorners transform and only center-crops.
        if (rad == 0) {
            Glide.with(context)
                .load(path)
                .error(defaultImg)
                .placeholder(defaultImg)
                .centerCrop()
                .into(imageView)
        } else {
            val options = RequestOptions().transform(RoundedCorners(ScreenUtil.dip2px(context, rad.toFloat())))
            // This call replaces the transform set above, so center-crop always runs before the
            // corners are rounded and the crop cannot cut them off.
            options.transform(CenterCrop(), RoundedCorners(ScreenUtil.dip2px(context, rad.toFloat())))
            Glide.with(context).load(path).error(defaultImg).placeholder(defaultImg).apply(options).into(imageView)
        }
    }

    /**
     * 加载圆形头像
     */
    fun loadCircleAvatar(context: Context, imageView: ImageView, path: String?) {
        Glide.with(context).load(path).error(R.drawable.ic_launcher_background)
            .placeholder(R.drawable.ic_launcher_background).circleCrop().into(imageView)
    }
}
