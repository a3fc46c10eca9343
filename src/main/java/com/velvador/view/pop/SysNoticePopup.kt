/*
 * Shows a centered notice dialog with the notice title and a cover image that Glide loads into
 * iv_logo. onCreate binds the views, starts the image load and wires the taps: the image invokes
 * positiveCallBack and the cancel icon dismisses. The shared RequestListener handles both load
 * outcomes by showing the cancel icon and hiding the progress bar, so the dialog can be closed
 * whether or not the image arrives.
 */
package com.velvador.view.pop

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.coorchice.library.SuperTextView
import com.lxj.xpopup.core.CenterPopupView
import com.velvador.R
import com.velvador.bean.NoticeTopNoticeListBean
import com.velvador.utils.ScreenUtil

/**

 * @Description:系统通知
 */
@SuppressLint("ViewConstructor")
class SysNoticePopup(context: Context, var data: NoticeTopNoticeListBean) : CenterPopupView(context) {
    /**
     * Invoked on every image tap without dismissing; it must be assigned before the user taps, or
     * reading it throws.
     */
    lateinit var positiveCallBack: (() -> Unit)


    lateinit var tv_content: TextView

    lateinit var btn_detail: SuperTextView
    lateinit var v_close: TextView
    lateinit var iv_cover: ImageView


    lateinit var iv_logo: ImageView
    lateinit var iv_cancel: ImageView
    lateinit var load_progress: ProgressBar

    lateinit var tv1: TextView

    /**
     * Screen width minus 32 dp, i.e. 16 dp per side: at 1080 px and density 3 that is 984 px.
     */
    override fun getMaxWidth(): Int {
        return ScreenUtil.getScreenWidth(context) - ScreenUtil.dip2px(context, 32f)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.sys_notice_layout
    }

    override fun onCreate() {
        super.onCreate()
        // Views are bound here, before the Glide load starts, so the listener callbacks find them
        // initialized.
        tv_content = findViewById(R.id.tv_content)
        btn_detail = findViewById(R.id.btn_detail)
        v_close = findViewById(R.id.v_close)
        iv_cover = findViewById(R.id.iv_cover)
        iv_logo = findViewById(R.id.iv_logo)
        iv_cancel = findViewById(R.id.iv_cancel)
        load_progress = findViewById(R.id.load_progress)

        tv1 = findViewById(R.id.tv1)

        tv1.text = data.noticeTitle
        val options: RequestOptions = RequestOptions().transform(RoundedCorners(ScreenUtil.dip2px(context,16f)))
        // Applies a center crop followed by 16 dp rounded corners on the same options object.
        options.transform(CenterCrop(), RoundedCorners(ScreenUtil.dip2px(context,16f)))
        Glide.with(context)
            .asBitmap()
            .load(data.coverImg)
            .apply(options)
            .listener(listener)
            .into(iv_logo)

        iv_logo.setOnClickListener {
            positiveCallBack.invoke()
        }

        iv_cancel.setOnClickListener {
            dismiss()
        }

    }


    /**
     * Initialized when the popup is constructed, so it is already set when onCreate passes it to
     * Glide, even though it is declared below onCreate.
     */
    val listener: RequestListener<Bitmap> = object : RequestListener<Bitmap> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Bitmap?>?,
            isFirstResource: Boolean
        ): Boolean {
            iv_cancel.visibility = View.VISIBLE
            load_progress.visibility = View.GONE
            // Returning false in both callbacks lets Glide update the target itself, so this
            // listener only toggles the two views.
            return false
        }

        override fun onResourceReady(
            resource: Bitmap,
            model: Any,
            target: Target<Bitmap?>?,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            iv_cancel.visibility = View.VISIBLE
            load_progress.visibility = View.GONE
            return false
        }
    }

}
