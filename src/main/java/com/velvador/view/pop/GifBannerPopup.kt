/*
 * Centered dialog that plays an animated GIF banner from a drawable resource. Tapping the image
 * invokes bannerCallBack and then dismisses the dialog. bannerCallBack must be assigned before
 * that tap, or the call throws.
 */
package com.velvador.view.pop

import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.velvador.R
import com.velvador.base.BaseCenterDialogViewModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class GifBannerPopup(val mActivity: AppCompatActivity) : BaseCenterDialogViewModel<BaseViewModel>(mActivity), View.OnClickListener {

    lateinit var bannerCallBack: (() -> Unit)
    private val iv_image: ImageView by lazy { findViewById<ImageView>(R.id.iv_image) }

    override fun onCreate() {
        super.onCreate()
        iv_image.setOnClickListener(this)
        // The cast requires the dialog's context to be a FragmentActivity, otherwise it throws a
        // ClassCastException.
        Glide.with(context as FragmentActivity).asGif()
            .load(R.drawable.gif_banner_01).into(iv_image)

    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_gif_banner
    }

    /**
     * This listener is registered only on iv_image, so any click reaching here comes from the
     * banner image.
     */
    override fun onClick(v: View) {
        bannerCallBack.invoke()
        dismiss()
    }


}
