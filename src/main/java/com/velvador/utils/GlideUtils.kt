/*
 * Loads images into ImageViews with Glide. Each helper sets error and placeholder drawables, then
 * a crop-and-shape chain: plain center crop, rounded corners, circle, bottom corners only, or
 * blur. Corner radii arrive in dp and are turned into pixels through ScreenUtil.dip2px before
 * Glide sees them. The private blur transformation shrinks the bitmap and names itself by a fixed
 * ID, so Glide's memory and disk caches can match its results.
 */
package com.velvador.utils

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.velvador.R
import java.security.MessageDigest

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
        if (rad == 0) {
            Glide.with(context)
                .load(path)
                .error(defaultImg)
                .placeholder(defaultImg)
                .centerCrop()
                .into(imageView)
        } else {
            // The second transform call sets the chain that is applied: center crop first, then
            // rounding, so the corners are cut on the cropped frame.
            val options = RequestOptions().transform(RoundedCorners(ScreenUtil.dip2px(context, rad.toFloat())))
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

    /**
     * 加载图片，只有下边两个角是圆角
     * [rad]           角度
     */
    fun loadBottomImageRound(context: Context, imageView: ImageView, path: String?, rad: Int) {
        // GranularRoundedCorners takes top-left, top-right, bottom-right and bottom-left in
        // pixels, so only the two bottom corners get the radius.
        val radius = ScreenUtil.dip2px(context, rad.toFloat()).toFloat()
        Glide.with(context).load(path).error(R.drawable.ic_launcher_background)
            .placeholder(R.drawable.ic_launcher_background)
            .transform(CenterCrop(), GranularRoundedCorners(0f, 0f, radius, radius)).into(imageView)
    }

    /**
     * 加载模糊图片，[rad] 为圆角角度，0 不切圆角
     */
    fun loadBlurImage(context: Context, imageView: ImageView, path: String?, rad: Int) {
        // This request sets only an error drawable and no placeholder.
        val request = Glide.with(context).load(path).error(R.drawable.ic_launcher_background)
        // Blur runs last, after crop and rounding, so the blurred output keeps the same frame.
        if (rad == 0) request.transform(CenterCrop(), BlurTransformation()).into(imageView)
        else request.transform(CenterCrop(), RoundedCorners(ScreenUtil.dip2px(context, rad.toFloat())), BlurTransformation())
            .into(imageView)
    }

    /** Blurs by keeping an eighth of the picture's size; the view scales it back up smoothly. */
    private class BlurTransformation : BitmapTransformation() {
        /**
         * The output size ignores outWidth and outHeight: 800×600 becomes 100×75. Filtering
         * smooths the downscale, and maxOf(1, …) keeps pictures under 8 px from reaching a zero
         * size.
         */
        override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap =
            Bitmap.createScaledBitmap(toTransform, maxOf(1, toTransform.width / 8), maxOf(1, toTransform.height / 8), true)

        /**
         * The cache key and equality both come from ID alone, so every instance counts as the same
         * transformation; ID must change whenever the blur changes, or stale cached blurs get
         * reused.
         */
        override fun updateDiskCacheKey(messageDigest: MessageDigest) = messageDigest.update(ID.toByteArray())
        override fun equals(other: Any?) = other is BlurTransformation
        override fun hashCode() = ID.hashCode()

        companion object { const val ID = "com.velvador.utils.GlideUtils.BlurTransformation" }
    }
}
