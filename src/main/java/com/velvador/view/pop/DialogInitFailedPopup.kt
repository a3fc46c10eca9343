/*
 * Shows a centered popup with a message about getting a download link by e-mail, with the address
 * shown in a highlight colour, and a button that runs a callback.
 */
package com.velvador.view.pop

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.coorchice.library.SuperTextView
import com.lxj.xpopup.core.CenterPopupView
import com.velvador.R
import com.velvador.utils.ScreenUtil

class DialogInitFailedPopup(context: Context) :
    CenterPopupView(context) {
    val tv_copy: SuperTextView by lazy { findViewById(R.id.tv_copy) }
    val tv_txt: TextView by lazy { findViewById(R.id.tv_txt) }
    override fun getImplLayoutId() = R.layout.dialog_init_failed_layout
    /**
     * Must be set before the copy button is tapped, or reading this lateinit property throws.
     */
    lateinit var positiveCallBack: () -> Unit
    override fun onCreate() {
        super.onCreate()
        tv_copy.setOnClickListener {
            positiveCallBack()
        }

        val builder = SpannableStringBuilder("可向support@abc.example邮箱发送任意内容获取最新app下载地址")
        // highlight the e-mail address
        val textColorSpan =
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_ff9e18))
        // Indices 2 to 21 cover the 19-character address after the two leading characters.
        builder.setSpan(textColorSpan, 2, 21, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        tv_txt.text = builder
    }

    /**
     * Caps the popup at three quarters of the screen width; for example, 1080 px gives 810.
     */
    override fun getMaxWidth(): Int {
        return (ScreenUtil.getScreenWidth(context) * 0.75).toInt()
    }
}
