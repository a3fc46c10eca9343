/*
 * Shows a centered popup with a title, a message and two buttons, at most three quarters of the
 * screen wide. onCreate fills both texts from the constructor and wires each button to run its
 * callback and then dismiss.
 */
package com.velvador.view.pop

import android.content.Context
import android.widget.TextView
import com.coorchice.library.SuperTextView
import com.lxj.xpopup.core.CenterPopupView
import com.velvador.R
import com.velvador.utils.ScreenUtil

class MsgTipsPopup(
    context: Context,
    val title: String = "",
    val tips: String = ""
) : CenterPopupView(context) {


    val tv_cancel: SuperTextView by lazy { findViewById(R.id.tv_cancel) }
    val tv_sure: SuperTextView by lazy { findViewById(R.id.tv_sure) }
    val tv_tips: TextView by lazy { findViewById(R.id.tv_tips) }
    val tv_title: TextView by lazy { findViewById(R.id.tv_title) }


    /**
     * Both callbacks are lateinit and are not checked with isInitialized, so each one must be
     * assigned before its button can be tapped.
     */
    lateinit var positiveCallBack: () -> Unit
    lateinit var cancelCallBack: () -> Unit


    override fun onCreate() {
        super.onCreate()
        tv_tips.setText(tips)
        tv_title.setText(title)
        tv_sure.setOnClickListener {
            positiveCallBack.invoke()
            dismiss()
        }

        tv_cancel.setOnClickListener {
            cancelCallBack.invoke()
            dismiss()
        }
    }

    override fun getMaxWidth(): Int {
        // A 1080 px wide screen gives a maximum width of 810.
        return (ScreenUtil.getScreenWidth(context) * 0.75).toInt()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.msg_tips_layout
    }


}
