/*
 * Shows a centered popup with a caption and a rounded image loaded from url, and lets the user
 * either save the whole cl_qrc_bg layout as a JPEG in the photo album or close the popup. onCreate
 * binds the views, fills the caption and image, and wires both click handlers. The popup's width
 * is capped at 80% of the screen.
 */
package com.velvador.view.pop

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ToastUtils
import com.coorchice.library.SuperTextView
import com.lxj.xpopup.core.CenterPopupView
import com.velvador.R
import com.velvador.utils.GlideUtils

class EwmImgPopup(
    context: Context,
    var url: String, var txtStr: String
) :
    CenterPopupView(context) {

    lateinit var positiveCallBack: ((data: Int) -> Unit)

    lateinit var btn_save: SuperTextView
    lateinit var iv_close: TextView
    lateinit var tv1: TextView
    lateinit var iv_qr: ImageView

    /**
     * Looked up lazily, so the lookup happens on the first save tap, after onCreate has inflated
     * the layout.
     */
    private val cl_qrc_bg: ConstraintLayout by lazy { findViewById(R.id.cl_qrc_bg) }

    override fun onCreate() {
        super.onCreate()
        btn_save = findViewById(R.id.btn_save)
        iv_close = findViewById(R.id.v_close)
        tv1 = findViewById(R.id.tv1)
        iv_qr = findViewById(R.id.iv_qr)
        tv1.setText(txtStr)
        // Passes 16 as the rounding argument of GlideUtils.loadImageRound.
        GlideUtils.loadImageRound(context,iv_qr,url,16)
        btn_save.setOnClickListener {
            // The bitmap captures whatever cl_qrc_bg is drawing at the moment of the tap, and that
            // includes the loaded image only if loading has finished. The popup is dismissed only
            // after the save, and the toast follows.
            var bitmap = ImageUtils.view2Bitmap(cl_qrc_bg)
            ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG)
            dismiss()
            ToastUtils.showShort("已保存到相册")
        }
        iv_close.setOnClickListener {
            dismiss()
        }
    }

    /**
     * For example, a screen width of 1080 gives a maximum width of 864.
     */
    override fun getMaxWidth(): Int {
        return (com.velvador.utils.ScreenUtil.getScreenWidth(context) * 0.8f).toInt()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.ewm_img_layout
    }
}
