/*
 * Shows a centered share card with a title, a rounded cover, a promotion link and a QR code. From
 * the card the user can save the rendered card to the album or copy an invitation text. Creating
 * the dialog starts the invite-config request, and the observer in createObserver turns a
 * successful result into both the clipboard text in url_address and the QR image. Until that
 * result arrives, url_address keeps its constructor value. downloadImage is a separate path: it
 * fetches a remote image off the main thread, saves it, and can then share it.
 */
package com.velvador.view.pop

import android.graphics.Bitmap
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.FutureTarget
import com.coorchice.library.SuperTextView
import com.velvador.R
import com.velvador.base.BaseCenterDialogViewModel
import com.velvador.base.parseState
import com.velvador.utils.CacheUtil
import com.velvador.utils.GlideUtils
import com.velvador.utils.ImageSaveUtils
import com.velvador.utils.MySystemUtils
import com.velvador.utils.ScreenUtil
import com.velvador.utils.ShareUtil
import com.velvador.viewmodel.request.RequestInviteModel
import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class ShowShareImgPopup(
        val activity: AppCompatActivity,
        private var img_url: String,
        private var url_address: String = "",
        val coverUrl: String? = "",
        val titleName: String? = "") : BaseCenterDialogViewModel<BaseViewModel>(activity) {
    /**
     * onCreate starts the request on this lazily created instance, and createObserver listens to
     * the result of the same instance.
     */
    private val requestInviteModel by lazy { RequestInviteModel() }
    private val tvName: TextView by lazy { findViewById(R.id.tv_name) }
    private val tvLink: TextView by lazy { findViewById(R.id.tv_link) }
    private val ivCover: ImageView by lazy { findViewById(R.id.iv_cover) }
    private val ivQrc: ImageView by lazy { findViewById(R.id.iv_qrc) }
    private val ivCancel: ImageView by lazy { findViewById(R.id.iv_cancel) }
    private val clContent: ConstraintLayout by lazy { findViewById(R.id.cl_content) }
    private val tvCopyLink: SuperTextView by lazy { findViewById(R.id.tv_copy_link) }
    private val tvSaveAlbum: SuperTextView by lazy { findViewById(R.id.tv_save_album) }

    lateinit var closeCallBack: () -> Unit

    override fun onCreate() {
        super.onCreate()
        // The link text and QR code are filled in only when this request's result reaches the
        // observer.
        requestInviteModel.getInviteUserConfig()

        //取消分享
        ivCancel.setOnClickListener {
            dismiss()
        }

        //显示广播名称
        tvName.text = titleName

        //广播海报
        GlideUtils.loadImageRound(context, ivCover, coverUrl, 16)

        //推广地址
        tvLink.text = CacheUtil.getH5().toString()

        //保存到相册
        tvSaveAlbum.setOnClickListener {
            // Renders the whole content layout into a bitmap, so the saved picture shows exactly
            // what is drawn now, without the QR code if the result has not arrived yet.
            val bitmap = ImageUtils.view2Bitmap(clContent)
            ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG)
            ToastUtils.showShort("已保存到相册")
        }

        //复制推广链接
        tvCopyLink.setOnClickListener {
            // Only logged-in users get the text copied, but the dialog closes either way.
            if (CacheUtil.isLogin()) {
                MySystemUtils.copyToClipboard(context, url_address)
                Toast.makeText(context, "已复制推广链接", Toast.LENGTH_LONG).show()
            }
            dismiss()
        }
    }


    /**
     * 下载图片并保存到相册, type 大于 0 时保存后再分享
     */
    fun downloadImage(url: String, type: Int = 0) {
        val executorService: ExecutorService = Executors.newSingleThreadExecutor()
        executorService.execute {
            try {
                // get() blocks the worker thread until Glide has the file; a failed load, or a
                // context that is not a FragmentActivity, ends in the catch below with nothing
                // shown to the user.
                val futureTarget: FutureTarget<File> = Glide.with(context as FragmentActivity).asFile().load(url).submit()
                val imgFile = futureTarget.get()
                // Posting through a view moves the save and its callbacks back to the main thread.
                tvName.post {
                    ImageSaveUtils.saveBmpToAlbum(context, imgFile, object : ImageSaveUtils.SaveCallBack {
                        override fun saveSuccess(path: String) {
                            // The default type 0 only shows a toast; any positive type shares the
                            // saved file through a content URI built from the returned path.
                            if (type > 0) {
                                ShareUtil.shareImage(
                                        context,
                                        ImageSaveUtils.getImageContentUri(context, File(path)),
                                        context.getString(R.string.app_name))
                            } else {
                                ToastUtils.showShort(context.getString(R.string.already_save_to_album))
                            }
                        }

                        override fun saveFail(path: String) {
                            ToastUtils.showShort(context.getString(R.string.cannt_save_to_album))
                        }
                    })
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun createObserver() {
        super.createObserver()
        // On success, the returned link is wrapped with the site title and description as
        // clipboard text and is also encoded as the QR code.
        requestInviteModel.getInviteUserConfigResult.observe(this, { resultState ->
            parseState(resultState, {
                url_address = CacheUtil.getSiteTitle() + "，" + CacheUtil.getSiteDesc() + "，复制用手机自带浏览器打开：【" + it + "】"
                // The QR code is encoded at 68dp in pixels, and its corners are then rounded with
                // an 8dp radius.
                val qrbitmap = QRCodeEncoder.syncEncodeQRCode(it, ScreenUtil.dip2px(context, 68f))
                val roundQrbitmap = com.velvador.utils.ImageUtils.getRoundedCornerBitmap(qrbitmap, ScreenUtil.dip2px(context, 8f))
                ivQrc.setImageBitmap(roundQrbitmap)
            })
        })
    }

    override fun getImplLayoutId(): Int {
        return R.layout.show_share_popup_layout
    }

}
