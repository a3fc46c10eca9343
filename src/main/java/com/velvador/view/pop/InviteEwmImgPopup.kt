/*
 * Centered popup that turns an invite url into a QR image. One button saves that image to the
 * gallery, and the other copies the url. onCreate stamps the url with the current time before
 * encoding, so the QR and the copied link carry the same value.
 */
package com.velvador.view.pop

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ToastUtils
import com.coorchice.library.SuperTextView
import com.lxj.xpopup.core.CenterPopupView
import com.velvador.R
import com.velvador.utils.MySystemUtils
import com.velvador.utils.ScreenUtil

class InviteEwmImgPopup(context: Context,  var url: String) : CenterPopupView(context) {

    lateinit var iv_qr: ImageView
    lateinit var btn_save: SuperTextView
    lateinit var btn_save1: SuperTextView
    lateinit var positiveCallBack: (Int) -> Unit
    override fun onCreate() {
        super.onCreate()

        btn_save = findViewById(R.id.btn_save)
        btn_save1 = findViewById(R.id.btn_save1)
        iv_qr = findViewById(R.id.iv_qr)

        // The timestamp is joined with '&', so url is expected to already contain a query string.
        // The field itself is overwritten, so the copy button uses this stamped value.
        url = "$url&t=${System.currentTimeMillis()}"
        // Encodes the QR at 205dp, converted to this device's pixels.
        val qrCode = QRCodeEncoder.syncEncodeQRCode(url,
            (ScreenUtil.dip2px(context, 205f)))
        iv_qr.setImageBitmap(qrCode)

        btn_save.setOnClickListener {
            // Renders the ImageView as currently displayed into a bitmap and stores it in the
            // album as JPEG.
            ImageUtils.save2Album(ImageUtils.view2Bitmap(iv_qr), Bitmap.CompressFormat.JPEG);
            dismiss()
            ToastUtils.showShort("已保存到相册")
        }
        btn_save1.setOnClickListener {
            MySystemUtils.copyToClipboard(context,url)
            dismiss()
            ToastUtils.showShort("已复制推广链接")
        }
    }

    override fun getMaxWidth(): Int {
        // Caps the popup width at 80% of the screen, for example 864px on a 1080px-wide screen.
        return (ScreenUtil.getScreenWidth(context) * 0.80f).toInt()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.ewm_img_layout1
    }
}
