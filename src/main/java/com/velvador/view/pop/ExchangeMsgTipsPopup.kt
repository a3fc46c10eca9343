/*
 * Confirmation popup for an exchange. The title is built from tv1, tv3, tv2 and a fixed suffix,
 * with a tips line below it. Confirm calls positiveCallBack and then dismisses the popup, while
 * cancel only dismisses it. positiveCallBack is lateinit, so it must be assigned before the
 * confirm button is tapped, or invoking it throws. The popup's width is capped at 85% of the
 * screen.
 */
package com.velvador.view.pop

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SpanUtils
import com.coorchice.library.SuperTextView
import com.lxj.xpopup.core.CenterPopupView
import com.velvador.R

/**
 * Description:兑换提示弹窗
 */
class ExchangeMsgTipsPopup(context: Context, private val tv1:String="",private val tv2:String="",private val tv3:String="",private val tips:String="") :
    CenterPopupView(context) {

    lateinit var positiveCallBack: (() -> Unit)
    lateinit var cancelCallBack: (() -> Unit)

    val tv_cancel by lazy { findViewById<SuperTextView>(R.id.tv_cancel) }
    val tv_sure by lazy { findViewById<SuperTextView>(R.id.tv_sure) }
    val tv_tips by lazy { findViewById<TextView>(R.id.tv_tips) }
    val tv_title by lazy { findViewById<TextView>(R.id.tv_title) }

    override fun onCreate() {
        super.onCreate()

        tv_tips.text = tips
        // setClickSpan styles the segment appended just before it, so only tv1 and tv2 get the
        // color_ff4374 color with no underline. tv3 and the suffix keep the default style. The
        // click handlers do nothing, so the spans only change the look. The text appears in the
        // order tv1, tv3, tv2, then the suffix.
        tv_title.text = SpanUtils()
            .append(tv1)
            .setClickSpan(object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    // The color is resolved through the popup's host activity.
                    ds.setColor(ContextCompat.getColor(activity, R.color.color_ff4374));
                    ds.isUnderlineText = false;
                }

                override fun onClick(widget: View) {

                }
            })
            .append(tv3)
            .append(tv2)
            .setClickSpan(object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    ds.setColor(ContextCompat.getColor(activity, R.color.color_ff4374));
                    ds.isUnderlineText = false;
                }

                override fun onClick(widget: View) {

                }
            })
            .append(" 竹豆")
            .create()



            // The callback runs before dismiss, so it sees the popup while it is still showing.
            tv_sure.setOnClickListener {
            positiveCallBack.invoke()
            dismiss()
        }
        tv_cancel.setOnClickListener {
            dismiss()
        }
    }

    override fun getMaxWidth(): Int {
        // For example, a screen width of 1080 gives 918.
        return (com.velvador.utils.ScreenUtil.getScreenWidth(context) * 0.85).toInt()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.exchange_msg_tips_layout
    }
}
