/*
 * A centered loading dialog that shows the animated in_load_gif_01 drawable inside the
 * in_loading_popup layout. The image is loaded once, in onCreate, when the popup is created.
 */
package com.velvador.block.base.popup

import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.velvador.R
import com.velvador.base.BaseCenterDialogViewModel

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/***
 *
 *
 *
 *1.作用
 * 用来显示全屏加载动画
 *
 ***/
class LoadingPopup(var activity: AppCompatActivity,var url:String) : BaseCenterDialogViewModel<BaseViewModel>(activity) {

    /**
     * Looked up on first use, which is the Glide call in onCreate after super.onCreate().
     */
    private val image:ImageView by lazy {
        findViewById(R.id.load_image)
    }

    private val ratio:TextView by lazy {
        findViewById(R.id.load_ratio)
    }

    override fun onCreate() {
        super.onCreate()
        //载入gif
        Glide.with(this)
            .asGif()
            .load(R.drawable.in_load_gif_01)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)//只缓存解码后的资源
            .into(image)
    }

    override fun onDismiss() {
        super.onDismiss()
    }

    override fun getImplLayoutId(): Int = R.layout.in_loading_popup
}
