/*
 * Shows a centered popup, sized to part of the screen, with a preview of img_url and actions to
 * close, save the image, share it or copy an invitation text. Save and share both go through
 * downloadImage, which loads the file on a background thread and saves it on the main thread. The
 * popup closes once saving ends. Share passes type 1, so the saved file goes to the system share
 * flow instead of only a toast.
 */
package com.velvador.view.pop

import android.content.Context
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.FutureTarget
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.velvador.R
import com.velvador.utils.CacheUtil
import com.velvador.utils.ImageSaveUtils
import com.velvador.utils.MySystemUtils
import com.velvador.utils.ShareUtil
import java.io.File

class ShowShareImgPopup1(context: Context, private var img_url: String, private var url_address: String = "") : CenterPopupView(context) {
    lateinit var iv_share: ImageView
    lateinit var btn_close: LinearLayout
    lateinit var btn_pic: LinearLayout
    lateinit var btn_share: LinearLayout
    lateinit var btn_link: LinearLayout

    /**
     * Width is capped at 80% of the screen, so a 1080 px wide screen gives 864 px.
     */
    override fun getMaxWidth(): Int {
        return (XPopupUtils.getScreenWidth(context) * .8f).toInt()
    }

    /**
     * Height is 70% of the screen, so 2400 px gives 1680 px.
     */
    override fun getPopupHeight(): Int {
        return (XPopupUtils.getScreenHeight(context) * .7f).toInt()
    }

    override fun onCreate() {
        super.onCreate()
        // The lateinit views are bound here and are usable only after onCreate has run.
        iv_share = findViewById(R.id.iv_share)
        btn_close = findViewById(R.id.btn_close)
        btn_pic = findViewById(R.id.btn_pic)
        btn_share = findViewById(R.id.btn_share)
        btn_link = findViewById(R.id.btn_link)
        Glide.with(context).load(img_url).into(iv_share!!)

        btn_close.setOnClickListener {
            dismiss()
        }

        btn_pic.setOnClickListener {
            downloadImage(img_url)
        }

        btn_link.setOnClickListener {
            // Uses the cached invite URL when it is non-null and a built-in address otherwise;
            // both append the cached id as invite_id.
            if (CacheUtil.isLogin()) {
                //已登录时复制推广链接, 没有邀请地址时用默认地址
                MySystemUtils.copyToClipboard(context, "宝藏广播剧APP-蛙趣FM，全网热播高能广播剧都在这里，快来跟我一起听吧！网页地址：【" +
                        (if (CacheUtil.getInviteUrl() != null) "${CacheUtil.getInviteUrl()}?invite_id=${CacheUtil.getInviteId()}】"
                        else "https://share.example/#/?invite_id=${CacheUtil.getInviteId()}】"))
                Toast.makeText(context, "已复制推广链接", Toast.LENGTH_LONG).show()
            }
            dismiss()
        }
        btn_share.setOnClickListener {
            downloadImage(img_url, 1)
        }
    }

    /**
     * 下载图片并保存到相册, type 大于 0 时保存后再分享, 完成后关闭弹窗
     */
    fun downloadImage(url: String, type: Int = 0) {
        Thread {
            try {
                // get() blocks this thread until the file is ready; a failure is only printed, so
                // the popup stays open.
                val futureTarget: FutureTarget<File> = Glide.with(context).asFile().load(url).submit()
                val imgFile = futureTarget.get()
                iv_share.post {
                    ImageSaveUtils.saveBmpToAlbum(context, imgFile, object : ImageSaveUtils.SaveCallBack {
                        override fun saveSuccess(path: String) {
                            if (type > 0) {
                                ShareUtil.shareImage(
                                        context,
                                        ImageSaveUtils.getImageContentUri(context, File(path)),
                                        context.getString(R.string.app_name))
                            } else {
                                ToastUtils.showShort(context.getString(R.string.already_save_to_album))
                            }
                            // The popup closes after both success and failure.
                            dismiss()
                        }

                        override fun saveFail(path: String) {
                            ToastUtils.showShort(context.getString(R.string.cannt_save_to_album))
                            dismiss()
                        }
                    })
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }.start()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.show_img_share_pop_layout
    }
}
