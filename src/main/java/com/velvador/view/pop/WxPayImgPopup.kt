/*
 * A centered popup for paying for an order, either by scanning a QR code encoded from url or, when
 * payType is 3, through a jump button. For a QR payment, onCreate fills in the name and price from
 * whichever bean is set. It also reads that order's cached deadline into finalTime, which
 * paymentCountdown then counts down once a second, dismissing the popup when time runs out. On
 * dismissal, onDismiss cancels the timer and reports a click code to onPopupClick, while go opens
 * Alipay or WeChat.
 */
package com.velvador.view.pop

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.CountDownTimer
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder

import com.blankj.utilcode.util.ToastUtils
import com.coorchice.library.SuperTextView
import com.lxj.xpopup.core.CenterPopupView
import com.velvador.R
import com.velvador.bean.BambooInfoBean
import com.velvador.bean.ComputerListBean
import com.velvador.block.base.utils.CacheUtils
import com.velvador.utils.ScreenUtil

import java.text.SimpleDateFormat
import java.util.Date

class WxPayImgPopup(
    context: Context,
    var url: String,
    var payType: Int = 1,//1支付宝 2微信
    var orderId: String = "",
    var svipBean: ComputerListBean? = null,
    var bambooBean: BambooInfoBean? = null,
) : CenterPopupView(context) {

    /**
     * Codes passed to onPopupClick when the popup closes; which one depends on payType.
     */
    companion object {
        val CLICK_JUMP = 100001
        val CLICK_CODE = 100002
    }

    lateinit var iv_qr: ImageView
    lateinit var btn_save: SuperTextView
    private val cache: CacheUtils = CacheUtils.get().create(CacheUtils.SYSTEM_CACHE)
    private var timer: CountDownTimer? = null
    private var finalTime = 0L          //倒计时时间
    /**
     * Optional; onDismiss checks isInitialized before invoking it, so leaving it unset is allowed.
     */
    lateinit var onPopupClick: ((Int) -> Unit?)
    lateinit var positiveCallBack: ((Int) -> Unit?)
    lateinit var iv_close: TextView
    lateinit var tv1: TextView


    override fun onCreate() {
        super.onCreate()
        val iv_name = findViewById<TextView>(R.id.iv_name)
        val tv1 = findViewById<TextView>(R.id.tv1)
        val iv_qr = findViewById<ImageView>(R.id.iv_qr)
        // The QR side is 205dp converted to pixels for the current screen density.
        val bitmap = QRCodeEncoder.syncEncodeQRCode(url, ScreenUtil.dip2px(context, 205f))
        val iv_money = findViewById<TextView>(R.id.iv_money)
        val btn_save = findViewById<TextView>(R.id.btn_save)
        if (payType != 3) {
            iv_qr.setImageBitmap(bitmap)
            tv1.text = if (payType == 1) "请截屏保存图片到\n支付宝扫码支付" else "请截屏保存图片到\n微信扫码支付"

            //购买svip商品
            if (svipBean != null) {
                cache.readPlayTimerCache("v")
                iv_name.text = "购买商品：${svipBean?.productName}"

                iv_money.text = "待付款：${svipBean?.price}元"
                // The cache holds an absolute deadline under "v" plus the order id, so subtracting
                // now gives the milliseconds left; a deadline 600000 ms away shows as 10:00.
                finalTime = cache.getLong("v$orderId") - System.currentTimeMillis()
            }
            //购买蛙币
            if (bambooBean != null) {
                cache.readPlayTimerCache("b")
                iv_name.text = "购买商品：${bambooBean?.bambooBeanNum}蛙币"
                iv_money.text = "待付款：${bambooBean?.price}元"
                finalTime = cache.getLong("b$orderId") - System.currentTimeMillis()
            }
        } else {
            btn_save.visibility = View.VISIBLE
            btn_save.setText("点击跳转支付")
        }

        //倒计时
        if (payType != 3 && (svipBean != null || bambooBean != null)) {
            paymentCountdown()
        }
    }

    /**
     * 支付倒计时
     */
    private fun paymentCountdown() {
        val tv_time: TextView = findViewById(R.id.iv_time)
        // Only started when payType is not 3 and a bean has set finalTime.
        timer = object : CountDownTimer(finalTime, 1000) {
            @SuppressLint("SetTextI18n")
            override fun onTick(millisUntilFinished: Long) {
                finalTime -= 1000
                tv_time.text = "剩余时间：${parsingTime(finalTime)}"
            }

            override fun onFinish() {
                dismiss()
            }
        }.start()
    }

    /**
     * 时间戳转时间
     */
    private fun parsingTime(times: Long): String {
        // The milliseconds are treated as a Date and only minutes and seconds are printed, so
        // 65000 gives "01:05" in time zones offset by whole hours, and spans of an hour or more
        // wrap around.
        val sf = SimpleDateFormat("mm:ss")
        val d1 = Date(times)
        return sf.format(d1).toString()
    }

    fun go() {
        // Alipay is checked with resolveActivity before launching; every other payType, including
        // 3, goes to the WeChat branch, which relies on catching ActivityNotFoundException
        // instead.
        if (payType == 1) {
            val uri = Uri.parse("alipayqr://platformapi/startapp?saId=10000007")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            //            支付宝
            if (intent.resolveActivity(context.packageManager) == null) {
                ToastUtils.showShort("没有下载支付宝！")
            } else {
                context.startActivity(intent)
            }
        } else {
            val intent = Intent()
            intent.setComponent(ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI"))
            intent.putExtra("LauncherUI.From.Scaner.Shortcut", true)
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.action = Intent.ACTION_VIEW
            try {
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                ToastUtils.showShort("没有下载微信！")
            }
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        // Cancelling here stops a pending onFinish from calling dismiss again after the popup has
        // closed.
        if (timer != null) {
            timer?.cancel()
        }
        if (this::onPopupClick.isInitialized) {
            // Types 1 and 2 report CLICK_JUMP; any other type reports CLICK_CODE.
            if (payType != 1 && payType != 2) {
                onPopupClick.invoke(CLICK_CODE)
            } else {
                onPopupClick.invoke(CLICK_JUMP)
            }
        }
    }


    /**
     * The popup is capped at 80% of the screen width.
     */
    override fun getMaxWidth(): Int {
        return (ScreenUtil.getScreenWidth(context) * 0.8f).toInt()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.wx_pay_img_layout
    }
}
