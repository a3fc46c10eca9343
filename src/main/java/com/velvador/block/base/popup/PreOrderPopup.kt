/*
 * Shows a centred pending-payment dialog for one order, with the amount, order number, product
 * label and a countdown to a payment deadline read from cache. The type picks the cache keys: VIP
 * uses "v" plus the order id and "vpay", bamboo uses "b" plus the order id and "bpay". Submit
 * opens the cached codeUrl in the in-app or an external browser, then dismisses. Every dismissal,
 * whether by submit, by the countdown ending or by the user, cancels the timer and runs onKeyClick
 * if it was set.
 */
package com.velvador.block.base.popup

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.CountDownTimer
import android.widget.TextView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.core.CenterPopupView
import com.velvador.R
import com.velvador.block.base.utils.CacheUtils
import com.velvador.ui.other.BrowserActivity
import com.velvador.utils.ScreenUtil
import java.text.SimpleDateFormat
import java.util.Date
import org.json.JSONObject

class PreOrderPopup(
    context: Context,
    var type: Int = 0,
    var name: String = "",
    var money: String = "",
    var orderId: String = ""
) : CenterPopupView(context) {

    private val _name: TextView by lazy { findViewById(R.id.name) }
    private val _order: TextView by lazy { findViewById(R.id.order) }
    private val _times: TextView by lazy { findViewById(R.id.times) }
    private val _money: TextView by lazy { findViewById(R.id.money) }
    private val _submit: TextView by lazy { findViewById(R.id.submit) }

    companion object {
        /**
         * The type is compared against these values; the default 0 matches neither, so no product
         * label or countdown is set.
         */
        val TYPE_VIP = 100000
        val TYPE_BAMBOO = 1000001
    }

    private val cache = CacheUtils.get().create(CacheUtils.SYSTEM_CACHE)

    lateinit var onKeyClick: () -> Unit

    private var timer: CountDownTimer? = null
    private var finalTime: Long = 0L

    override fun onCreate() {
        super.onCreate()
        _money.text = "待付款：${money}元"
        _order.text = "订单号：${orderId}"
        if (type == TYPE_VIP) {
            _name.text = "购买商品：${name}"
            // The remaining time is the stored deadline minus now; for example, a deadline 300000
            // ms ahead starts a five-minute countdown.
            paymentCountdown(cache.getLong("v${orderId}") - System.currentTimeMillis())
        }
        if (type == TYPE_BAMBOO) {
            _name.text = "购买商品：${name}蛙币"
            paymentCountdown(cache.getLong("b${orderId}") - System.currentTimeMillis())
        }
        _submit.setOnClickListener {
            var jsonObject: JSONObject? = null
            if (type == TYPE_VIP) jsonObject = cache.getJSONObject("vpay")
            if (type == TYPE_BAMBOO) jsonObject = cache.getJSONObject("bpay")
            // With no config cached for this type, the tap does nothing and the popup stays open.
            if (jsonObject == null) return@setOnClickListener
            val url = jsonObject.optString("codeUrl")
            // Only the exact value "h5in" uses the in-app browser; any other value, including a
            // missing key, goes to an external browser.
            if (jsonObject.optString("pullUpType") == "h5in")
                selectInBrowser(url)
            else
                selectOutBrowser(url)
            dismiss()
        }
    }

    // 付款倒计时
    private fun paymentCountdown(times: Long) {
        finalTime = times
        timer = object :
            CountDownTimer(times, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // The shown time is counted down here rather than taken from millisUntilFinished;
                // a 300000 start shows 04:59 on the first tick.
                finalTime -= 1000
                _times.text = "剩余时间：${parsingTime(finalTime)}"
            }

            override fun onFinish() {
                dismiss()
            }
        }
        timer?.start()
    }

    // 时间解析
    @SuppressLint("SimpleDateFormat")
    private fun parsingTime(times: Long): String {
        // The millisecond count is formatted as a Date, so only its minute and second fields
        // appear.
        val format = SimpleDateFormat(
            "mm:ss"
        )
        return format.format(Date(times))
    }

    // 应用内置浏览器打开
    private fun selectInBrowser(url: String?) {
        if (url == null) return
        val intent = Intent(context, BrowserActivity::class.java)
        intent.putExtra("url", url)
        ActivityUtils.startActivity(intent)
    }

    // 应用外部浏览器打开
    private fun selectOutBrowser(url: String?) {
        if (url == null) return
        try {
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            intent.data = Uri.parse(url)
            ActivityUtils.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtils.showShort("链接错误或无浏览器")
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        timer?.cancel()
        // The check is needed because onKeyClick is lateinit, and callers may never assign it.
        if (::onKeyClick.isInitialized) {
            onKeyClick()
        }
    }

    override fun getMaxWidth(): Int {
        // The popup is limited to 80% of the screen width, so 1080 px gives 864.
        return (ScreenUtil.getScreenWidth(context) * 0.8F).toInt()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pre_order_popup
    }
}
