/*
 * Shows the outcome of a payment, switching the image, logo, tip text and button label on
 * isSuccess. The button label then decides what follows a tap: the raffle label opens RafflePopup
 * for orderId, and any other label opens GifBannerPopup when banner is true. On success
 * resultCallBack runs first, and the popup dismisses itself after every tap.
 */
package com.velvador.view.pop

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.coorchice.library.SuperTextView
import com.lxj.xpopup.XPopup
import com.velvador.R
import com.velvador.base.BaseCenterDialogViewModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * 支付结果
 */
class PayResultPopup(
    val mActivity: AppCompatActivity,
    val isSuccess: Boolean,
    val orderId: String? = "",
    val type: String? = "",
    val banner:Boolean = false
) : BaseCenterDialogViewModel<BaseViewModel>(mActivity) {

    private val ivImage: ImageView by lazy { findViewById(R.id.iv_image) }
    private val ivLogo: ImageView by lazy { findViewById(R.id.iv_logo) }
    private val tvFailTxt: TextView by lazy { findViewById(R.id.tv_pay_fail_tips) }
    private val tvSuccessTxt: TextView by lazy { findViewById(R.id.tv_pay_success_tips) }
    private val tvSubmit: SuperTextView by lazy { findViewById(R.id.tv_submit) }

    lateinit var resultCallBack: (() -> Unit)

    lateinit var bannerCallBack: (() -> Unit)

    override fun onCreate() {
        super.onCreate()

        ivImage.setImageResource(if (isSuccess) R.mipmap.pay_success_txt_icon else R.mipmap.pay_fail_txt_icon)
        ivLogo.setImageResource(if (isSuccess) R.mipmap.pay_success_logo_icon else R.mipmap.pay_fail_logo_icon)
        tvFailTxt.setVisibility(if (isSuccess) View.GONE else View.VISIBLE)
        tvSuccessTxt.setVisibility(if (isSuccess) View.VISIBLE else View.GONE)
        tvSubmit.setText(if (isSuccess) "立即参与蛙趣抽奖活动" else "确定")

        // A non-empty type overrides the label chosen from isSuccess. Type "1" gives the raffle
        // label, and anything else, null included, gives the plain confirm label. So a failed
        // payment with type "1" still leads to the raffle.
        if (type != "") {
            if (type == "1") {
                tvSubmit!!.setText("立即参与蛙趣抽奖活动")
            } else {
                tvSubmit!!.setText("确定")
            }
        }

        tvSubmit.setOnClickListener {
            // resultCallBack is only read on success, so it needs to be assigned only when
            // isSuccess is true.
            if (isSuccess) {
                resultCallBack.invoke()
            }

            if (tvSubmit.text.toString() == "立即参与蛙趣抽奖活动") {
                showRafflePopup()
            } else {
                showBannerAmin()
            }

            dismiss()
        }
    }

    private fun showRafflePopup() {
        var popup = RafflePopup(mActivity, "", orderId, "pay")
        XPopup.Builder(mActivity)
            .moveUpToKeyboard(false)
            .enableDrag(false)
            .isDestroyOnDismiss(true)
            .asCustom(popup)
            .show()
    }

    private fun showBannerAmin() {
        if (!banner){
            return
        }
        val popup = GifBannerPopup(mActivity)
        XPopup.Builder(mActivity)
            .moveUpToKeyboard(false)
            .enableDrag(false)
            .isDestroyOnDismiss(true)
            .asCustom(popup)
            .show()
        // The callback is attached after show() and forwards to this popup's bannerCallBack. That
        // field is lateinit, so it must be set before GifBannerPopup calls it.
        popup.bannerCallBack = {
            bannerCallBack.invoke()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pay_result_layout
    }

}
