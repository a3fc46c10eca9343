/*
 * Runs the screen for buying bamboo packages. initView fires the loading requests, and the
 * observers in createObserver fill the UI as results arrive. Picking a package calls couponSelect;
 * its observer sets couponId and asks preferentialPriceV2 for the price shown on the pay button.
 * The pay button places an order, and the result opens either a QR popup or a pre-order popup.
 * Both popups start polling through rxTimer, and the order-detail observer decides success or
 * failure. All steps share bambooInfo, couponId, payType, the channel ids, orderId and orderNum.
 */
package com.velvador.ui.wallet

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager

import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.utils.DensityUtil
import com.lxj.xpopup.XPopup
import com.velvador.R
import com.velvador.base.BaseActivity
import com.velvador.bean.BambooInfoBean
import com.velvador.bean.CouponBean
import com.velvador.bean.PayChannelBean
import com.velvador.block.base.popup.PreOrderPopup
import com.velvador.block.base.utils.CacheUtils
import com.velvador.databinding.BambooBuyV2LayoutBinding
import com.velvador.eventViewModel
import com.velvador.ext.init
import com.velvador.ui.adapter.BambooBuyAdapter
import com.velvador.ui.message.MessageCenterActivity
import com.velvador.ui.other.BrowserActivity
import com.velvador.ui.other.FeedbackCustomerActivity
import com.velvador.utils.RxTimer
import com.velvador.view.pop.ChooseCouponPopup
import com.velvador.view.pop.PayLinePopup
import com.velvador.view.pop.PayResultPopup
import com.velvador.view.pop.WxPayImgPopup
import com.velvador.viewmodel.request.RequestHomeModel
import com.velvador.viewmodel.request.RequestUserModel

import java.text.SimpleDateFormat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.ext.util.toHtml
import me.hgj.jetpackmvvm.ext.util.toJson

class BambooBuyActivity : BaseActivity<BaseViewModel, BambooBuyV2LayoutBinding>(),
    View.OnClickListener {
    /**
     * Drives the once-a-second order-state polling. It is cancelled before a new order is placed,
     * when a final result is shown, when a coupon is picked and in onDestroy.
     */
    private var rxTimer: RxTimer? = null

    var count = 0
    /**
     * Kept as fields so the pre-order popup's click callback can start polling.
     */
    private var preOrderPopup: PreOrderPopup? = null
    /**
     * Kept so the order-detail observer can dismiss the QR popup once a result is final.
     */
    private var payImgPopup: WxPayImgPopup? = null
    /**
     * Under key "b" this stores the latest order's JSON and timeout. The order-failure path reads
     * back the pull-up type and code url from it.
     */
    private val cache: CacheUtils = CacheUtils.get().create(CacheUtils.SYSTEM_CACHE)

    private val bambooBuyAdapter by lazy { BambooBuyAdapter() }
    internal val requestUserModel by lazy { RequestUserModel() }
    private val requestHomeModel by lazy { RequestHomeModel() }
    /**
     * Counts order-detail responses that were not paid since polling last started. The pay click
     * and pollingState reset it to 0, and the value 90 triggers the failure popup.
     */
    private var orderNum = 0
    /**
     * Both codeUrl and orderId come from the latest successful order response. A non-empty orderId
     * is what lets pollingState and onResume query the order.
     */
    var codeUrl:String=""
    var orderId:String=""
    /**
     * Remembers the order already reported as paid, so later paid responses for the same orderId
     * don't show the success popup again.
     */
    private var paidOrderId: String = ""
    /**
     * The selected package. Coupon, price, coupon-list and pre-order calls use it with !!, so it
     * must be set before they run.
     */
    var bambooInfo: BambooInfoBean? = null
    /**
     * An empty string means no coupon; the value is sent as the order's key and the price
     * request's coupon argument.
     */
    var couponId = ""
    /**
     * Per KeySwitch, 1 is alipay and 2 is wxpay; the default of 2 starts on wxpay.
     */
    var payType = 2
    /**
     * A main-thread scope that is not tied to the activity lifecycle; getResult launches into it.
     */
    var uiScope = CoroutineScope(Dispatchers.Main)
    var job: Job? = null
    private var currentLineValue = 1
    /**
     * The observer replaces this wholesale with the list from bambooListResult.
     */
    var bambooInfoList = ArrayList<BambooInfoBean>()
    /**
     * Defaults to the first alipay entry's channelId, and the line picker can change it.
     */
    private var alipayChannelId: String = ""
    private var wxpayChannelId: String = ""
    /**
     * Both channel branches write this field, alipay first. When both lists are non-empty, the
     * wxpay entry's configId is the value that stays.
     */
    private var payConfigId: String = ""
    private var isPause = false
    /**
     * Holds the order response's pullUpType as text; "scanCode" selects the QR popup.
     */
    var pullUpType: String = ""
    /**
     * Kept so showPayLinePop can list every line for a method, not just the first.
     */
    var payChannelBean:PayChannelBean?=null
    /**
     * Sets up the views, then fires five independent requests. Their results come back through the
     * observers, in no guaranteed order.
     */
    override fun initView(savedInstanceState: Bundle?) {
        //状态栏处理
        ImmersionBar.with(this, false).run {
            statusBarDarkFont(true)
            titleBar(mDatabind.toolbar)
            init()
        }
        rxTimer = RxTimer()
        // Routes the layout's click bindings to onClick.
        mDatabind.click = this
        mDatabind.toolbar.setNavigationOnClickListener { finish() }
        mDatabind.rvList.init(GridLayoutManager(this, 3), bambooBuyAdapter)
        mDatabind.rvList.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                DensityUtil.dip2px(this, 10F), false
            )
        )
        // Single choice: clears every flag, marks the tapped item, then re-requests coupons. That
        // result in turn re-requests the price.
        bambooBuyAdapter.setOnItemClickListener { adapter, view, position ->
            for (datas in bambooBuyAdapter.data) {
                datas.isChoose = false
            }
             bambooBuyAdapter.data[position].isChoose = true
            bambooInfo=bambooBuyAdapter.data[position]
            bambooBuyAdapter.notifyDataSetChanged()
            requestUserModel.couponSelect(bambooInfo!!.bambooBeanId)
        }
        // Both getPayChannel and payConfig set vPayAli and vPayWx visibility. Whichever response
        // arrives last decides those two views.
        requestHomeModel.getPayChannel()
        requestUserModel.getUserInfo()
        requestUserModel.bambooList()
        requestUserModel.bambooNotice()
        requestUserModel.payConfig()
        payTextTips()
    }

    /**文字提示设置*/
    fun payTextTips() {
        // The span ranges come from indexOf on this same literal. Any edit must keep both phrases
        // in it, or indexOf returns -1 and setSpan fails.
        val text = "如果遇到无法支付问题,请尝试切换线路或联系在线客服"
        val spannableString = SpannableStringBuilder(text)
        val textToColor1 = "切换线路"
        val textToColor2 = "在线客服"
        val startIndex1 = text.indexOf(textToColor1)
        val startIndex2 = text.indexOf(textToColor2)
        spannableString.setSpan(
            ForegroundColorSpan(Color.RED),
            startIndex1,
            startIndex1 + textToColor1.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            ForegroundColorSpan(Color.parseColor("#90b669")),
            startIndex2,
            startIndex2 + textToColor2.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // The second phrase gets both a color span and the clickable span. Only that phrase reacts
        // to taps.
        spannableString.setSpan(
            clickable,
            startIndex2,
            startIndex2 + textToColor2.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // Without LinkMovementMethod the ClickableSpan never receives taps. The transparent
        // highlight hides the pressed-state background.
        mDatabind.tvPayTipsText.movementMethod = LinkMovementMethod.getInstance()
        mDatabind.tvPayTipsText.highlightColor = Color.TRANSPARENT
        mDatabind.tvPayTipsText.text = spannableString
    }

    /**
     * Opens FeedbackCustomerActivity with "custom" set to true. updateDrawState repeats the green
     * and removes the underline, so the link looks like the colored phrase.
     */
    var clickable: ClickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            val intent = Intent(this@BambooBuyActivity, FeedbackCustomerActivity::class.java)
            intent.putExtra("custom", true)
            startActivity(intent)
        }

        override fun updateDrawState(ds: TextPaint) {
            //设置颜色
            ds.setColor(Color.parseColor("#90b669"))
            //去掉下划线
            ds.setUnderlineText(false)
        }
    }


    override fun createObserver() {
        // For each method, the first entry becomes the default channel and label. An empty list
        // hides that method's four views.
        requestHomeModel.getPayChannelResult.observe(this) {
            parseState(it, {
                payChannelBean=it
                if (it.alipay.isNotEmpty()) {
                    alipayChannelId = it.alipay[0].channelId
                    payConfigId = it.alipay[0].configId
                    mDatabind.tvAlipayXianlu.text = it.alipay[0].channelName
                    mDatabind.vPayAli.visibility = View.VISIBLE
                    mDatabind.tvPayAli.visibility = View.VISIBLE
                    mDatabind.cbAli.visibility = View.VISIBLE
                    mDatabind.tvAlipayXianlu.visibility = View.VISIBLE
                } else {
                    mDatabind.vPayAli.visibility = View.GONE
                    mDatabind.tvPayAli.visibility = View.GONE
                    mDatabind.cbAli.visibility = View.GONE
                    mDatabind.tvAlipayXianlu.visibility = View.GONE
                }
                if (it.wxpay.isNotEmpty()) {
                    wxpayChannelId = it.wxpay[0].channelId
                    payConfigId = it.wxpay[0].configId
                    mDatabind.tvWxXianlu.text = it.wxpay[0].channelName
                    mDatabind.vPayWx.visibility = View.VISIBLE
                    mDatabind.tvPayWx.visibility = View.VISIBLE
                    mDatabind.cbWx.visibility = View.VISIBLE
                    mDatabind.tvWxXianlu.visibility = View.VISIBLE
                } else {
                    mDatabind.vPayWx.visibility = View.GONE
                    mDatabind.tvPayWx.visibility = View.GONE
                    mDatabind.cbWx.visibility = View.GONE
                    mDatabind.tvWxXianlu.visibility = View.GONE
                }
            })

        }

        // Keeps only coupons with isAllowUse. A response with no items shows nothing, while one
        // whose items are all filtered out still opens the popup with an empty list.
        requestUserModel.couponLogListResult.observe(this, {
            //优惠券
            if (it.listData.size > 0) {
                var listData = ArrayList<CouponBean>()
                for (i in it.listData) {
                    if (i.isAllowUse) {
                        listData.add(i)
                    }
                }
                showChooseCouponPopup(listData, couponId)
            }
        })

        // A non-empty key applies the coupon and starts a countdown only if none is running.
        // Otherwise the timer is cleared and couponId is emptied. The error path does the same
        // clearing, and every path ends by re-pricing with the current couponId.
        requestUserModel.couponSelectResult.observe(this, {
            parseState(it, { it1 ->
                if (it1.key!!.isNotEmpty()) {
                    couponId = it1.key
                    mDatabind.tvCoupon.text = "-" + it1.price
                    mDatabind.tvCoupon.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.color_ee8a87
                        )
                    )
                    //时间倒计时
                    if (timer == null) {
                        couponCountdown(it1.endTime)
                    }
                    mDatabind.tvCouponTime.visibility = View.VISIBLE
                } else {
                    if (timer != null) {
                        timer!!.cancel()
                        timer = null
                    }
                    mDatabind.tvCouponTime.visibility = View.GONE
                    couponId = ""
                    mDatabind.tvCoupon.text = "暂无可用"
                    mDatabind.tvCoupon.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.color_text_gray
                        )
                    )
                }
                requestHomeModel.preferentialPriceV2(
                    bambooInfo!!.bambooBeanId,
                    couponId
                )
            }, {
                if (timer != null) {
                    timer!!.cancel()
                    timer = null
                }
                mDatabind.tvCouponTime.visibility = View.GONE
                couponId = ""
                mDatabind.tvCoupon.text = "暂无可用"
                mDatabind.tvCoupon.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.color_text_gray
                    )
                )
                requestHomeModel.preferentialPriceV2(
                    bambooInfo!!.bambooBeanId,
                    couponId
                )
            })
        })

        // Shows the payable price on the button. An error keeps the previous text.
        requestHomeModel.preferentialPriceV2Result.observe(this, {
            parseState(it, { it1 ->
                mDatabind.btnPay.text = "￥" + it1.payPrice
            }, {
            })
        })

        // The notice comes as HTML and is rendered through toHtml.
        requestUserModel.bambooNoticeResult.observe(this, {
            parseState(it, {
                mDatabind.tvTips.text = it.toHtml()
            }, {

            })
        })

        // Shows the bamboo balance from the user info.
        requestUserModel.userInfoData.observe(this, {
            parseState(it, { it1 ->
                mDatabind.tvZdCount.text = it1.bambooBeanBalance
            }, {

            })
        })

        // Touches only the two container views; the labels, checkboxes and line texts keep what
        // the pay-channel observer set.
        requestUserModel.payConfigResult.observe(this, {
            parseState(it, { it1 ->
                mDatabind.vPayWx.visibility = if (it1.wxpaySwitch) View.VISIBLE else View.GONE
                mDatabind.vPayAli.visibility = if (it1.alipaySwitch) View.VISIBLE else View.GONE
            }, {

            })
        })


        // Items flagged selected by the server get isChoose. The last such item becomes
        // bambooInfo, and if none is flagged the first item is used. Coupons are then requested
        // for that choice.
        requestUserModel.bambooListResult.observe(this, {
            parseState(it, {
                bambooInfoList.clear()
                bambooInfoList = it
                for (bean in it) {
                    if (bean.selected) {
                        bean.isChoose=true
                        bambooInfo = bean
                    }
                }
                if (bambooInfo == null && bambooInfoList.isNotEmpty()) {
                    bambooInfo = bambooInfoList[0]
                    bambooInfoList[0].isChoose = true
                }
                bambooBuyAdapter.setList(bambooInfoList)
                if (bambooInfo != null) requestUserModel.couponSelect(
                    bambooInfo!!.bambooBeanId
                )
                bambooBuyAdapter.notifyDataSetChanged()
            }, {

            })
        })

        // Acts only when codeUrl is non-null. The order is cached only when its orderId differs
        // from the current one, so a repeated response doesn't rewrite the cache. The error path
        // rebuilds the popup from the cached pull-up type and code url with the current orderId.
        requestUserModel.placeOrderBambooResult.observe(this, {
            parseState(it, { orderBeanV2 ->
                //保存缓存
                if (orderBeanV2.codeUrl != null) {
                    if (orderId != orderBeanV2.orderId) {
                        cache.writePayCache("b", orderBeanV2.toJson())
                        cache.writeTimeCache("b", orderBeanV2.timeOutConfig)
                    }
                    if (rxTimer != null) {
                        rxTimer?.cancel()
                    }
                    codeUrl = orderBeanV2.codeUrl ?: ""
                    orderId = orderBeanV2.orderId ?: ""
                    pullUpType=orderBeanV2.pullUpType.toString()
                    if (orderBeanV2.pullUpType=="scanCode"){
                        createWxImg(codeUrl,orderId)
                    }else{
                        openPreOrderPopup(orderId)
                    }
                }
            }, {
                if (cache.getPayPullUpType("b")=="scanCode"){
                    var payCodeUrl= cache.getPayCodeUrl("b")
                    createWxImg(payCodeUrl,orderId)
                }else{
                    openPreOrderPopup(orderId)
                }
            })
        })


        // tradeState 1 means paid. Any other state checks the count before incrementing it. With
        // orderNum starting at 0, the 91st unpaid response sees 90 and shows the failure popup,
        // about 90 seconds at the 1 s interval. The error path counts failures the same way.
        requestUserModel.bambooOrderDetailResult.observe(this, {
            parseState(it, { orderBeanV2 ->
                if (orderBeanV2.tradeState != 1) {
                    if (orderNum == 90) {//无法实时到账
                        payImgPopup?.dismiss()
                        showPayResultPopup(false)
                        if (rxTimer != null) rxTimer?.cancel()
                    }
                    orderNum++
                } else if (paidOrderId != orderId) {
                    paidOrderId = orderId
                    payImgPopup?.dismiss()
                    showPayResultPopup(true)
                    if (rxTimer != null) rxTimer?.cancel()
                }
            }, {
                if (orderNum == 90) {//无法实时到账
                    payImgPopup?.dismiss()
                    showPayResultPopup(false)
                    if (rxTimer != null) rxTimer?.cancel()
                }
                orderNum++

                ToastUtils.showShort("查询服务器数据出错了~")
            })
        })



        //获取Wx配置
        requestUserModel.wXConfigResult.observe(this,{
            parseState(it, {
                if (wxpayChannelId=="0"){
                    createWxImg(codeUrl,orderId)
                }else{
                    selectOutBrowser(codeUrl)
                }
            },{
                ToastUtils.showShort(it.errorMsg)

            })
        })
    }


    /**
     * The coupon countdown. It is cancelled on an empty coupon, before a restart and in
     * onDetachedFromWindow.
     */
    var timer: CountDownTimer? = null

    /**
     * Remaining milliseconds. onTick lowers it itself instead of using millisUntilFinished.
     */
    var finalTime: Long = 0

    /** 优惠券倒计时*/
    fun couponCountdown(endTime: String) {
        var time = System.currentTimeMillis()
        var dateTimeStamp = endTimeStamp(endTime)
        finalTime = (dateTimeStamp - time)
        if (timer != null) {
            timer!!.cancel()
            timer = null
        }
        timer = object : CountDownTimer(finalTime, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                finalTime -= 1000
                mDatabind.tvCouponTime.visibility = View.VISIBLE
                mDatabind.tvCouponTime.text = "倒计时：" + countdownTimer(finalTime)
            }

            override fun onFinish() {

            }
        }
        timer!!.start()

    }

    /**
     * Parses the local-time string in the default time zone to epoch milliseconds. The 0 fallback
     * applies only when parse returns null; a malformed string makes parse throw ParseException.
     */
    fun endTimeStamp(times: String): Long {
        val simplehashFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val date = simplehashFormat.parse(times) ?: return 0
        val longTime = date.time
        val second = longTime
        return second
    }

    /**
     * Example: 3,725,000 ms is 3725 s, giving 1 h, 2 min and 5 s, so "01:02:05". Hours are not
     * wrapped at 24, so 100 h shows as "100". Zero or negative input gives "00:00:00".
     */
    fun countdownTimer(timeStamp: Long): String {
        var hourStr = ""
        var minuteStr = ""
        var secondStr = ""
        // 先换算成秒
        val second = timeStamp / 1000
        // 得到小时
        val hour = second / 3600
        if (hour <= 9) {
            hourStr = "0$hour"
        } else {
            hourStr = "$hour"
        }

        // 得到分钟
        val minute = second % 3600 / 60
        if (minute <= 9) {
            minuteStr = "0$minute"
        } else {
            minuteStr = "$minute"
        }
        // 得到秒
        val sec = second % 3600 % 60
        if (sec <= 9) {
            secondStr = "0$sec"
        } else {
            secondStr = "$sec"
        }
        if (timeStamp > 0) {
            return "$hourStr:$minuteStr:$secondStr"
        } else {
            return "00:00:00"
        }
    }


    /**
     * Stops the coupon countdown so it no longer ticks into the binding once the window is gone.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (timer != null) {
            timer!!.cancel()
            timer = null
        }
    }


    /**
     * Success or failure is fixed when the popup is built. Its callback sets
     * eventViewModel.paySuccess to true.
     */
    private fun showPayResultPopup(isSuccess: Boolean) {
        var payResultPopup = PayResultPopup(this, isSuccess,orderId)
        XPopup.Builder(this)
            .moveUpToKeyboard(false)
            .enableDrag(false)
            .isDestroyOnDismiss(true)  //对于只使用一次的弹窗，推荐设置这个
            .asCustom(payResultPopup)
            .show()
        payResultPopup.resultCallBack = {
            eventViewModel.paySuccess.value= true
        }
    }

    /**
     * Each call waits 1 s on the IO dispatcher, then queries the order. job keeps only the latest
     * launch. Because rxTimer calls this every second, the delayed queries overlap.
     */
    fun getResult() {
        job = uiScope.launch {
            launch(Dispatchers.IO) {
                delay(1000L)
                // non-blocking delay for 1 second (default time unit is ms)
                requestUserModel.bambooOrderDetail(orderId)
            }
        }
    }


     /**
      * The callback applies the chosen coupon, stops polling, restarts the countdown for its end
      * time and re-prices. The popup's callback must supply a non-null key.
      */
     fun showChooseCouponPopup(datas: ArrayList<CouponBean>, mcouponId: String) {
        val chooseCouponPopup = ChooseCouponPopup(this, datas, mcouponId)
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)  //对于只使用一次的弹窗，推荐设置这个
            .asCustom(chooseCouponPopup)
            .show()

        chooseCouponPopup.positiveCallBack = {
            mDatabind.tvCoupon.text = "-" + it.price
            mDatabind.tvCoupon.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_ee8a87
                )
            )
            couponId = it.key!!
            if (rxTimer != null) {
                rxTimer?.cancel()
            }
            if (timer != null) {
                timer!!.cancel()
            }
            couponCountdown(it.endTime)
            requestHomeModel.preferentialPriceV2(
                bambooInfo!!.bambooBeanId,
                couponId
            )
        }
    }


    /**
     * The pay button needs a selected package. It resets the count, stops polling, and sends the
     * method and channel chosen by payType. The coupon row reads bambooInfo with !!. The line
     * labels first switch the method, then open the line picker.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.v_pay_ali -> {
                KeySwitch(1)
            }
            R.id.cb_ali -> {
                KeySwitch(1)
            }
            R.id.v_pay_wx -> {
                KeySwitch(2)
            }
            R.id.cb_wx -> {
                KeySwitch(2)
            }
            R.id.v_btn_pay -> {
                if (bambooInfo != null) {
                    if (rxTimer != null) {
                        rxTimer?.cancel()
                    }
                    orderNum = 0
                    if (payType == 1) {
                        requestUserModel.placeOrderBamboo(
                            productId = bambooInfo!!.bambooBeanId,
                            payMethod = if (payType == 1) "alipay" else "wxpay",
                            key = couponId,
                            payChannel = if (payType == 1) alipayChannelId else wxpayChannelId,
                            payConfigId = payConfigId
                        )
                    } else {
                        requestUserModel.placeOrderBamboo(
                            productId = bambooInfo!!.bambooBeanId,
                            payMethod = if (payType == 1) "alipay" else "wxpay",
                            key = couponId,
                            payChannel = if (payType == 1) alipayChannelId else wxpayChannelId,
                            payConfigId = payConfigId
                        )
                    }

                }
            }
            R.id.v_coupon -> {
                //获取优惠券
                requestUserModel.couponLogList(
                    true, state = "0", productId = bambooInfo!!.bambooBeanId
                )
            }
            R.id.tv_record -> {
                startActivity(Intent(this, BambooRecordActivity::class.java))
            }
            R.id.tv_wx_xianlu -> {
                KeySwitch(2)
                showPayLinePop(2)
            }
            R.id.tv_alipay_xianlu -> {
                KeySwitch(1)
                showPayLinePop(1)
            }
            R.id.tv_call->{
                startActivity(Intent(this, MessageCenterActivity::class.java).putExtra("position", 3))
            }
        }
    }


    /**
     * Only 1 and 2 change anything. The "1" drawable marks the chosen method and the plain one
     * marks the other.
     */
    fun KeySwitch(index: Int) {
        if (index == 1) { //支付宝
            payType = 1
            mDatabind.cbAli.setImageResource(R.drawable.ic_check_box1)
            mDatabind.cbWx.setImageResource(R.drawable.ic_check_box)
        }
        if (index == 2) {
            payType = 2
            mDatabind.cbAli.setImageResource(R.drawable.ic_check_box)
            mDatabind.cbWx.setImageResource(R.drawable.ic_check_box1)
        }
    }


    /**
     * Lists every line of the tapped method, with the current channel id preselected. Picking a
     * line changes only that method's channel id and label; payConfigId stays as the pay-channel
     * observer left it.
     */
    fun showPayLinePop(clickType: Int) {
        var list = if (clickType == 1) payChannelBean?.alipay else payChannelBean?.wxpay
        var popo: PayLinePopup? =
            if (list != null) PayLinePopup(this, if (clickType == 1) alipayChannelId else wxpayChannelId, list) else null
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)  //对于只使用一次的弹窗，推荐设置这个
            .asCustom(popo).show()
        if (popo != null) {
            popo!!.positiveCallBack = {
                if (clickType == 1) {
                    alipayChannelId = it.id ?: ""
                    mDatabind.tvAlipayXianlu.text = it.name
                    mDatabind.tvAlipayXianlu.setTextColor(resources.getColor(R.color.color_7EAB51))
                } else {
                    wxpayChannelId = it.id ?: ""
                    mDatabind.tvWxXianlu.text = it.name
                    mDatabind.tvWxXianlu.setTextColor(resources.getColor(R.color.color_7EAB51))
                }
            }
        }

    }


    /**
     * Needs bambooInfo's bean number and price to be non-null. The popup's key click starts
     * polling for this order.
     */
    private fun openPreOrderPopup(orderId: String) {
        preOrderPopup = PreOrderPopup(
            this, PreOrderPopup.TYPE_BAMBOO, bambooInfo?.bambooBeanNum!!,
             bambooInfo?.price!!,orderId
        )
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .asCustom(preOrderPopup)
            .show()
        preOrderPopup?.onKeyClick = {
            pollingState()
        }
    }

    /**
     * The popup gets the code url, payType, orderId and the selected package. Clicking it starts
     * polling.
     */
    fun createWxImg(url: String,orderId: String) {
        payImgPopup = WxPayImgPopup(this, url,payType,orderId,null,bambooInfo)
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)  //对于只使用一次的弹窗，推荐设置这个
            .asCustom(payImgPopup)
            .show()
        payImgPopup?.onPopupClick = {
            pollingState()
        }
    }

    /**
     * Runs only once an order id exists. It resets the unpaid count and restarts the 1000 ms
     * interval, and each tick calls getResult.
     */
    private fun pollingState() {
        //开始轮询
        if (orderId != "") {
            orderNum = 0
            if (rxTimer != null) rxTimer?.cancel()
            rxTimer?.interval(1000, object : RxTimer.IRxNext {
                override fun doNext(number: Long) {
                    getResult()
                }
            })
        }
    }


    /**
     * Opens the url in the in-app BrowserActivity and does nothing for null.
     */
    private fun selectInBrowser(urls: String?) {
        if (urls == null) {
            return
        }
        val intent = Intent(this, BrowserActivity::class.java)
        intent.putExtra("url", urls)
        startActivity(intent)
    }


    /**
     * Uses a plain ACTION_VIEW. When no app can handle the url, startActivity throws, and the
     * catch shows a toast instead of crashing.
     */
    private fun selectOutBrowser(url: String?) {
        if (url == null) {
            return
        }
        try {
            var intent = Intent()
            intent.action = "android.intent.action.VIEW"
            intent.data= Uri.parse(url);
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtils.showShort("链接错误或无浏览器")
        }
    }

    /**
     * resolveActivity with MATCH_DEFAULT_ONLY. When no default handler is set, the platform
     * chooser, package "android", resolves, so the result is false. It throws if nothing resolves
     * at all.
     */
    fun hasPreferredApplication(context: Context, intent: Intent?): Boolean {
        val packageManager = context.packageManager
        val resolveInfo = packageManager.resolveActivity(intent!!, PackageManager.MATCH_DEFAULT_ONLY)
        val packageName = resolveInfo!!.activityInfo.packageName
        return "android" != packageName
    }

    /**
     * Re-requests coupons, and through them the price, on every return. If an order exists, it
     * also runs one order check 1 s later, for example after coming back from a payment app.
     */
    override fun onResume() {
        super.onResume()
        if (bambooInfo != null) {
            requestUserModel.couponSelect(bambooInfo!!.bambooBeanId)
        }

        //开始轮询
        if (orderId != "") {
            mDatabind.rvList.postDelayed({
                getResult()
            }, 1000)
        }
    }

    override fun onPause() {
        super.onPause()

    }

    /**
     * Stops polling. The coupon countdown is stopped separately in onDetachedFromWindow.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (rxTimer != null) rxTimer?.cancel()

    }

    override fun initData() {

    }


}
