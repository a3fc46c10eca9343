/*
 * Builds a centered confirm dialog from constructor strings. onCreate looks up the four views,
 * fills them, and wires the two buttons to callbacks the caller supplies. Neither click dismisses
 * the popup, so the callbacks are responsible for closing it.
 */
package com.velvador.view.pop

import android.content.Context
import android.widget.TextView
import androidx.core.view.isVisible
import com.coorchice.library.SuperTextView
import com.lxj.xpopup.core.CenterPopupView
import com.velvador.R
import com.velvador.utils.ScreenUtil

class DialogMsgTipsPopup(
    context: Context,
    val positiveText: String = context.getString(R.string.yes_text),
    val title: String = "",
    val tips: String = "",
    private val cancelText: String = context.getString(R.string.cancel_text),
):
    CenterPopupView(context) {
    lateinit var tv_title: TextView
    lateinit var tv_tips: TextView
    lateinit var tv_sure: SuperTextView
    lateinit var tv_cancel: SuperTextView
    /**
     * Both callbacks must be assigned before the matching button is tapped, or reading the
     * lateinit property throws.
     */
    lateinit var positiveCallBack: () -> Unit
    lateinit var cancelCallBack: () -> Unit

    override fun getImplLayoutId(): Int = R.layout.dialog_msg_tips_layout

    override fun onCreate() {
        super.onCreate()
        tv_title=findViewById(R.id.tv_title)
        tv_tips=findViewById(R.id.tv_tips)
        tv_sure=findViewById(R.id.tv_sure)
        tv_cancel=findViewById(R.id.tv_cancel)
        tv_title.text=title
        // An empty title hides its view. The tips text stays visible even when it is empty.
        tv_title.isVisible=title!=""
        tv_tips.text=tips
        tv_sure.text=positiveText
        tv_cancel.text=cancelText
        // Passing an empty cancelText hides the cancel button, leaving a single-button dialog.
        tv_cancel.isVisible=cancelText!=""
        tv_sure.setOnClickListener {
            positiveCallBack()
        }
        tv_cancel.setOnClickListener {
            cancelCallBack()
        }
    }

    /**
     * Caps the width at three quarters of the screen, so a 1080 px wide screen gives 810.
     */
    override fun getMaxWidth(): Int {
        return (ScreenUtil.getScreenWidth(context)*0.75).toInt()
    }
}
