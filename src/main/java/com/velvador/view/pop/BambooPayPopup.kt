/*
 * Shows a centered popup where the user picks one of two pay rows and then confirms or cancels.
 * Each row's click listener swaps the two check images and stores a matching string in payType.
 * Confirm passes the current payType to positiveCallBack, and cancel calls cancelCallBack; both
 * then dismiss the popup. Both callbacks must be assigned before the buttons are tapped.
 */
package com.velvador.view.pop

import android.content.Context
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.coorchice.library.SuperTextView
import com.lxj.xpopup.core.CenterPopupView
import com.velvador.R
import com.velvador.utils.ScreenUtil

class BambooPayPopup(context: Context, val txt: String = "") :
    CenterPopupView(context) {

    val tv_cancel by lazy { findViewById<SuperTextView>(R.id.tv_cancel) }
    val tv_sure by lazy { findViewById<SuperTextView>(R.id.tv_sure) }
    val tv_tips by lazy { findViewById<TextView>(R.id.tv_tips) }
    val v_pay_ali by lazy { findViewById<ConstraintLayout>(R.id.v_pay_ali) }
    val v_pay_wx by lazy { findViewById<ConstraintLayout>(R.id.v_pay_wx) }
    val cb_ali by lazy { findViewById<ImageView>(R.id.cb_ali) }
    val cb_wx by lazy { findViewById<ImageView>(R.id.cb_wx) }

    /**
     * This is the value sent on confirm if neither row is tapped, and it equals the string the
     * v_pay_ali row sets.
     */
    var payType = "zhudou_alipay"


    //回调
    lateinit var positiveCallBack: (String)->Unit
    /**
     * Both callbacks are lateinit, so tapping confirm or cancel before they are assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var cancelCallBack: ()->Unit

    override fun onCreate() {
        super.onCreate()
        tv_sure.text = txt
        // The tapped row gets ic_check_box1 and the other gets ic_check_box, so only the last
        // tapped row shows as selected.
        v_pay_ali.setOnClickListener {
            cb_ali.setImageResource(R.drawable.ic_check_box1)
            cb_wx.setImageResource(R.drawable.ic_check_box)
            payType = "zhudou_alipay"
        }
        v_pay_wx.setOnClickListener {
            cb_ali.setImageResource(R.drawable.ic_check_box)
            cb_wx.setImageResource(R.drawable.ic_check_box1)
            payType = "zhudou_wxpay"
        }
        tv_sure.setOnClickListener {
            // The callback runs before dismiss, with whichever payType the last row tap left.
            positiveCallBack(payType)
            dismiss()
        }
        tv_cancel.setOnClickListener {
            cancelCallBack()
            dismiss()
        }

    }

    override fun getMaxWidth(): Int {
        // The width is capped at 75% of the screen, so a 1080 px wide screen gives 810.
        return (ScreenUtil.getScreenWidth(context)  * 0.75).toInt()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.bamboo_pay_layout
    }

}
