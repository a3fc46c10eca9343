/*
 * Shows a centered new-user coupon popup at most 80% of the screen wide. The confirm button opens
 * CouponMainActivity and the close icon only dismisses; both paths end in onDismiss.
 */
package com.velvador.view.pop

import android.content.Context
import android.content.Intent
import android.widget.ImageView
import com.coorchice.library.SuperTextView
import com.lxj.xpopup.core.CenterPopupView
import com.velvador.R
import com.velvador.ui.coupon.CouponMainActivity
import com.velvador.utils.ScreenUtil

class NewUserCouponPopup(
    context: Context
) : CenterPopupView(context) {


    val tv_cancel: ImageView by lazy { findViewById(R.id.tv_cancel) }
    val tv_sure: SuperTextView by lazy { findViewById(R.id.tv_sure) }

    lateinit var positiveCallBack: () -> Unit
    lateinit var onClose: () -> Unit


    override fun onCreate() {
        super.onCreate()
        tv_sure.setOnClickListener {
            context.startActivity(Intent(context, CouponMainActivity::class.java))
            dismiss()
        }

        tv_cancel.setOnClickListener {
            dismiss()
        }
    }

    override fun getMaxWidth(): Int {
        // On a 1080 px wide screen this allows at most 864 px.
        return (ScreenUtil.getScreenWidth(context) * 0.8).toInt()
    }


    /**
     * onClose is optional: it runs on every dismissal, whichever button caused it, but only once
     * it has been assigned.
     */
    override fun onDismiss() {
        super.onDismiss()
        if (this::onClose.isInitialized)
            onClose.invoke()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.new_user_coupon_layout
    }
}
