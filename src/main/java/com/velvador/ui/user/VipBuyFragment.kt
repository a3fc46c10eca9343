/*
 * Drives a membership purchase page for the "VIP" kind or any other type argument: it loads
 * products, pay channels, coupons and prices through the request models, renders them, places
 * orders and then polls the order until it is paid or polling gives up. Requests are fired from
 * initView, lazyLoadData, clicks and onResume, and the responses come back through the LiveData
 * observers registered in createObserver. Several of those observers fire the next request, so the
 * page state is built by a chain: product list, best coupon, computed product list, then
 * preferential price. Mutable fields such as vipInfo, adapterIndex, payType, couponId, orderId and
 * payPrice are shared by click handlers and observers and carry the current selection between
 * these steps. After an order is placed, a QR-code popup or a pre-order popup is shown, and its
 * button starts rxTimer polling of orderDetail, whose observer shows the result popup, refreshes
 * drama access and reloads the products.
 */
package com.velvador.ui.user

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.utils.DensityUtil
import com.lxj.xpopup.XPopup
import com.velvador.R
import com.velvador.base.BaseFragment
import com.velvador.bean.ComputerListBean
import com.velvador.bean.CouponBean
import com.velvador.bean.CouponSvipCouponAlertBean
import com.velvador.bean.OrderBean
import com.velvador.bean.PayChannelBean
import com.velvador.bean.PayChannelListBean
import com.velvador.bean.VipProductBean
import com.velvador.bean.VipTipsBean1
import com.velvador.block.base.popup.PreOrderPopup
import com.velvador.block.base.utils.CacheUtils
import com.velvador.databinding.VipBuyFragmentLayoutBinding
import com.velvador.eventViewModel
import com.velvador.ext.init
import com.velvador.ext.showTipsMessage
import com.velvador.objectbox.ObjectBox
import com.velvador.ui.adapter.VipBuyAdapter
import com.velvador.ui.adapter.VipQyAdapter
import com.velvador.ui.message.MessageCenterActivity
import com.velvador.ui.other.BrowserActivity
import com.velvador.ui.other.FeedbackCustomerActivity
import com.velvador.utils.CacheUtil
import com.velvador.utils.ConfigUtils
import com.velvador.utils.ModuleCacheUtils
import com.velvador.utils.RxTimer
import com.velvador.view.pop.BambooPayPopup
import com.velvador.view.pop.ChooseCouponPopup
import com.velvador.view.pop.PayLinePopup
import com.velvador.view.pop.PayResultPopup
import com.velvador.view.pop.PaySuccessRepayPopup
import com.velvador.view.pop.PayZeroPopup
import com.velvador.view.pop.UploadPaymentPopup
import com.velvador.view.pop.UserCouponPopup
import com.velvador.view.pop.WxPayImgPopup
import com.velvador.viewmodel.request.NewRequestApiModel
import com.velvador.viewmodel.request.RequestHomeModel
import com.velvador.viewmodel.request.RequestUserModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.ext.util.toHtml
import me.hgj.jetpackmvvm.ext.util.toJson
import java.text.SimpleDateFormat

/**
 * Acts as the click listener for the bound layout: initView assigns this fragment to the binding's
 * click variable, so the view ids in onClick come from that layout.
 */
class VipBuyFragment : BaseFragment<BaseViewModel, VipBuyFragmentLayoutBinding>(), View.OnClickListener {

    companion object {
        /**
         * Stores the membership kind under the "type" key; initView reads it back, and any value
         * other than "VIP" is styled and queried as the second kind (product list "1").
         */
        fun newInstance(type: String): VipBuyFragment {
            val args = Bundle()
            args.putString("type",type)
            val fragment = VipBuyFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private val vipBuyAdapter: VipBuyAdapter by lazy { VipBuyAdapter() }
    private val vipQyAdapter: VipQyAdapter by lazy { VipQyAdapter() }
    val requestUserModel: RequestUserModel by lazy { RequestUserModel() }
    val requestHomeModel: RequestHomeModel by lazy { RequestHomeModel() }
    val requestNewRequestApiModel: NewRequestApiModel by lazy { NewRequestApiModel() }

    /**
     * Holds the last order's pay data under the key "v": placeOrderResult writes it, and the
     * generic error path reads the pull-up type and code URL back to reopen the previous payment
     * popup.
     */
    private val cache: CacheUtils = CacheUtils.get().create(CacheUtils.SYSTEM_CACHE)

    /**
     * Drives order-status polling; created in initView, restarted by pollingState and cancelled on
     * a new order, on a final result, at the poll limit and in onDestroyView.
     */
    private var rxTimer: RxTimer? = null

    /**
     * vipInfo is the selected product; autoVipInfo and initVipInfo are one-shot overrides that the
     * couponSelect observer consumes and nulls when choosing which product to fetch the computed
     * list for, with initVipInfo taking priority.
     */
    var vipInfo: ComputerListBean? = null
    var autoVipInfo: ComputerListBean? = null
    var initVipInfo: VipProductBean? = null
    /**
     * Grid position of the selected product; the computed-list observer marks and prices the entry
     * at this index.
     */
    var adapterIndex: Int = 0
    /**
     * True only while an add-on order from the repay popup is pending; a paid order then shows
     * result type "2" instead of the paySuccessEvent-based types. The pay button resets it to
     * false.
     */
    private var isAddPurchase: Boolean = false
    var orderBean: OrderBean? = null
    private var preOrderPopup: PreOrderPopup? = null
    /**
     * Coupon countdown state: finalTime holds the remaining milliseconds and is lowered by 1000 on
     * each tick, independently of the timer's own remaining value.
     */
    var timer: CountDownTimer? = null
    var count: Int = 0
    var finalTime: Long = 0L
    private var isPause: Boolean = false
    private var payImgPopup: WxPayImgPopup? = null
    var job : Job? = null
    var type: String = ""           //VIP会员或者SVIP会员
    var codeUrl: String = ""        //二维码图片URL
    var orderId: String = ""        //订单ID
    var couponId: String = ""
    /**
     * The value 4, set by bambooPayPopup, falls into the confirmation branch of the pay button and
     * the wxpay branch of the repay order.
     */
    var payType: Int = 2            //支付类型 1 支付宝  2 微信  3 竹豆
    var newPayType: Int = 0
    var uiScope = CoroutineScope(Dispatchers.Main)
    /**
     * Counts unpaid or failed order-detail responses; pollingState and the pay button reset it,
     * and reaching 90 ends polling.
     */
    private var orderNum: Int = 0               // 轮询查询订单状态次数
    private var currentLineValue: Int = 1       // 切换线路
    private var alipayChannelId: String         // 支付渠道ID 支付宝
        = ""
    private var wxpayChannelId: String          // 支付渠道ID 微信
        = ""
    private var payConfigId: String             // 支付方式
        = ""
    private var dramaId: String                 // 小剧场ID
        = ""
    var vipInfoList: ArrayList<ComputerListBean> = ArrayList()        //商品列表集合
    var pullUpType: String = ""                                      // scanCode 扫码 其他则直接唤起支付宝/微信
    var userCouponPopup: UserCouponPopup? = null                     // 优惠券
    /**
     * Starts at 0.0 and is set only from cash prices by the product-list and preferential-price
     * observers; a value of exactly 0.0 makes the pay button open PayZeroPopup instead of
     * ordering.
     */
    var payPrice: Double = 0.0              //价格
    /**
     * showPayLinePop builds its line picker from this, so the picker has no list until the
     * getPayChannel response arrives.
     */
    var payChannelBean: PayChannelBean? = null
    /**
     * Each payment-method tap selects the method and re-requests the preferential price, which
     * updates the pay button text and payPrice through the preferentialPriceV2 observer.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.v_pay_ali, R.id.cb_ali -> {
                payType = 1
                requestHomeModel.preferentialPriceV2(vipInfo!!.productId, couponId)
                KeySwitch(1)
            }
            R.id.v_pay_wx, R.id.cb_wx -> {
                payType = 2
                requestHomeModel.preferentialPriceV2(vipInfo!!.productId, couponId)

                KeySwitch(2)
            }
            // The bamboo method asks for its price without a coupon id, and the price observer
            // then hides the coupon row for payType 3.
            R.id.v_pay_zd -> {
                KeySwitch(3)
                requestHomeModel.preferentialPriceV2(vipInfo!!.productId)
            }
            R.id.v_btn_pay -> {
                // A payPrice of exactly 0.0 opens PayZeroPopup with the current list and index and
                // places no order; because payPrice starts at 0.0, this also happens on a tap made
                // before any price response arrives.
                if (payPrice == 0.0){
                  val payZeroPopup = PayZeroPopup(mActivity, adapterIndex, vipInfoList)
                    XPopup.Builder(mActivity).moveUpToKeyboard(false).enableDrag(false).isDestroyOnDismiss(true).asCustom(payZeroPopup).show()
                   return
                }
                isAddPurchase = false
                if (vipInfo != null){
                    // A new order stops polling of any earlier order and restarts the
                    // unpaid-response counter.
                    rxTimer?.cancel()
                    orderNum = 0
                    // Cash orders pass the chosen method's channel id and the shared payConfigId;
                    // for payType 1 the inline conditional yields alipayChannelId, and for 2 it
                    // yields wxpayChannelId.
                    if (payType == 1) {
                        requestUserModel.placeOrder(vipInfo!!.productId, "alipay", couponId, if (payType == 1) alipayChannelId else wxpayChannelId, payConfigId)
                    }else if (payType == 2) {
                        requestUserModel.placeOrder(vipInfo!!.productId, "wxpay", couponId, if (payType == 1) alipayChannelId else wxpayChannelId, payConfigId)
                    }else{
                        // Any other payType (3, or 4 after bambooPayPopup) asks for confirmation
                        // showing the pay button's current text, then orders with "zhudou" and no
                        // coupon.
                        showTipsMessage(
                            positiveMsg = "提示",
                            msg = "确认${mDatabind.btnPay.text.toString()}购买  ${vipInfo!!.productName}",
                            positiveAction = {
                                requestUserModel.placeOrder(vipInfo!!.productId, "zhudou", payChannel = if (payType == 1) alipayChannelId else wxpayChannelId, payConfigId = payConfigId)
                            }
                        )
                    }
                }
            }
            // The couponLogListResult observer filters this list to usable coupons and opens the
            // picker.
            R.id.v_coupon -> {
                //获取用户的优惠券列表
                requestUserModel.couponLogList(true,"0",vipInfo!!.productId)
            }
            R.id.ll_upload_question -> {
                uploadPaymentDialog()
            }

            // Tapping a line label also selects that payment method, then lets the user pick
            // another channel line for it.
            R.id.tv_wx_xianlu -> {
                KeySwitch(2)
                showPayLinePop(2)
            }
            R.id.tv_alipay_xianlu -> {
                KeySwitch(1)
                showPayLinePop(1)
            }
            R.id.tv_call -> {
                startActivity(
                    Intent(mActivity, MessageCenterActivity::class.java)
                        .putExtra("position", 3)
                )
            }
        }
    }

    /**
     * Sets payType and the check-box images for 1 (alipay), 2 (wxpay) or 3 (bamboo); any other
     * index changes nothing, and only index 3 touches cbZd's image.
     */
    fun KeySwitch(index: Int) {
        if (index == 1) {
            payType = 1
            mDatabind.cbAli.setImageResource( R.drawable.ic_check_box1)
            mDatabind.cbWx.setImageResource( R.drawable.ic_check_box)
        }
        if (index == 2) {
            payType = 2
            mDatabind.cbAli.setImageResource( R.drawable.ic_check_box)
            mDatabind.cbWx.setImageResource( R.drawable.ic_check_box1)
        }
        if (index == 3) {
            payType = 3
            mDatabind.cbAli.setImageResource( R.drawable.ic_check_box)
            mDatabind.cbWx.setImageResource( R.drawable.ic_check_box)
            mDatabind.cbZd.setImageResource( R.drawable.ic_check_box1)
        }
    }

    /**
     * Index 1 picks the alipay line list and any other value the wxpay list; the popup receives
     * the currently chosen channel id. The callback, attached after show, stores the picked line's
     * id (empty when null) as the channel id later sent with placeOrder, and relabels the line
     * view in green.
     */
    fun showPayLinePop(clickType: Int){
        var payChannelList: List<PayChannelListBean>? = null
        when(clickType){
            1->{
                payChannelList = payChannelBean?.alipay
            }
            else->{
                payChannelList = payChannelBean?.wxpay
            }
        }
        var popup: PayLinePopup? = null
        if (payChannelList != null) {
            popup = PayLinePopup(context = mActivity,
                id = if (clickType == 1)  alipayChannelId  else wxpayChannelId,
                lineList = payChannelList)
        }
        XPopup.Builder(mActivity)
            .isDestroyOnDismiss(true)
            .asCustom(popup)
            .show()
        popup?.positiveCallBack = {
            when (clickType) {
                1 -> {
                    alipayChannelId = it.id ?: ""
                    mDatabind.tvAlipayXianlu.text = it.name
                    mDatabind.tvAlipayXianlu.setTextColor(resources.getColor(R.color.color_7EAB51))
                }
                else -> {
                    wxpayChannelId = it.id ?: ""
                    mDatabind.tvWxXianlu.text = it.name
                    mDatabind.tvWxXianlu.setTextColor(resources.getColor(R.color.color_7EAB51))
                }
            }
        }
    }

    /**
     * A missing "type" argument becomes the string "null" through toString, so it takes the
     * non-VIP branches below.
     */
    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            type = it.getString("type").toString()
        }
        rxTimer = RxTimer()
        mDatabind.vipNotice.setTextSize(10)
        mDatabind.click = this@VipBuyFragment
        mDatabind.rvList.init(GridLayoutManager(mActivity, 3), vipBuyAdapter)
        mDatabind.rvList.addItemDecoration(GridSpacingItemDecoration(3, DensityUtil.dip2px(mActivity, 10f), false))
        // Selecting a product starts the chain: couponSelect finds the best coupon for it, that
        // observer requests the computed product list, and the list observer requests the
        // preferential price.
        vipBuyAdapter.setOnItemClickListener { adapter, view, position ->
            adapterIndex = position
            vipInfo = vipBuyAdapter.data[adapterIndex] as ComputerListBean
            requestUserModel.couponSelect(vipInfo!!.productId)
            vipBuyAdapter.notifyDataSetChanged()
        }
        ConfigUtils.setVipBuyFragment(this)
        ConfigUtils.setVipBuyAdapter(vipBuyAdapter)
        mDatabind.rvQy.init(GridLayoutManager(mActivity,4),vipQyAdapter)
        mDatabind.vipCard.setBackgroundResource(if (type == "VIP") R.mipmap.mine_fragment_vip1_bg_icon else R.mipmap.mine_fragment_svip1_bg_icon)
        if (type == "VIP") {
            mDatabind.vBot1.setBackgroundResource(R.drawable.shape_fdf9f1_top_16dp_bg)
            mDatabind.ivNotification.setImageResource(R.mipmap.vip_nitification_icon)
            // Member identity "2" shows the upgrade row. On the VIP page its button switches
            // buyViewPager2 to page 1; on the other page the button does nothing and
            // getPreferentalPriceBean is requested.
            if (CacheUtil.getMemberIdentity() == "2") {
                mDatabind.vUpLevel.visibility = View.VISIBLE
                mDatabind.tvUpLevelTips2.text = VIPTextTips()
                mDatabind.tvLevel.setTextColor(Color.parseColor("#90b669"))
                mDatabind.tvLevel.text = "立刻升级"
                mDatabind.tvLevel.setOnClickListener {
                    ModuleCacheUtils.buyViewPager2.currentItem = 1  //跳转SVIP
                }
            }else{
                mDatabind.vUpLevel.visibility = View.GONE
            }
        } else{
            if (CacheUtil.getMemberIdentity() == "2") {
                mDatabind.vUpLevel.visibility = View.VISIBLE
                mDatabind.tvUpLevelTips2.text = "升级为SVIP补差"
                mDatabind.tvLevel.setOnClickListener {}
                requestUserModel.getPreferentalPriceBean()
            }else{
                mDatabind.vUpLevel.visibility = View.GONE
            }
            mDatabind.vBot1.setBackgroundResource(R.drawable.shape_f6f3f8_top_16dp_bg)
            mDatabind.ivNotification.setImageResource(R.mipmap.svip_nitification_icon)
        }
        mDatabind.tvVipName.text = if (type == "VIP") "蛙趣FM " else "蛙趣FM "
        mDatabind.tvVipName.setTextColor(
            if (type == "VIP")
                ContextCompat.getColor(mActivity, R.color.color_5e4739)
            else ContextCompat.getColor(mActivity, R.color.white)
        )
        mDatabind.tvTips1.setTextColor(
            if (type == "VIP")
                ContextCompat.getColor(mActivity, R.color.color_5e4739)
            else ContextCompat.getColor(mActivity, R.color.white)
        )
        // Both responses are handled in createObserver: channels set the default lines, and the
        // product list seeds initVipInfo and the coupon chain. Product kind "0" is VIP and "1" is
        // any other type.
        requestHomeModel.getPayChannel()
        requestUserModel.productList(if (type == "VIP") "0" else "1")
        setPayStyle()  //设置支付列表选择效果
        payTextTips()   //文字1
    }

    /**
     * Colours the word "SVIP" red; indexOf finds it in the fixed text, and the 4 in the span end
     * is the length of that word.
     */
    fun VIPTextTips() : SpannableStringBuilder{
        val tips = "补差升级为SVIP会员"
        val spannableString = SpannableStringBuilder(tips)
        val color1 = Color.RED
        val start1 = spannableString.indexOf("SVIP", 0)
        spannableString.setSpan(ForegroundColorSpan(color1), start1, start1+4,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        return spannableString
    }

    /**
     * Colours two four-character phrases that indexOf finds in the fixed sentence: the first red,
     * the second green and clickable through the clickable field. That field is a property
     * initializer, so it already exists when initView calls this. LinkMovementMethod is what
     * routes taps to the ClickableSpan, and the transparent highlight hides the press background.
     */
    fun payTextTips() {
        val spannableString = SpannableStringBuilder("如果遇到无法支付问题,请尝试切换线路或联系在线客服")
        val text = spannableString;
        val start1 = text.indexOf("切换线路", 0)
        val start2 = text.indexOf("在线客服", 0)
        //设置字体颜色
        spannableString.setSpan(ForegroundColorSpan(Color.RED), start1, start1 + 4,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        //设置字体颜色和点击事件
        spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#90b669")), start2, start2 + 4,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(clickable, start2, start2 + 4,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        // 设置TextView可点击
        mDatabind.tvPayTipsText.movementMethod = LinkMovementMethod.getInstance()
        mDatabind.tvPayTipsText.highlightColor = Color.TRANSPARENT
        // 给TextVie赋值
        mDatabind.tvPayTipsText.text = text
    }

    /**
     * Sets the initial check state from payType: 1 marks alipay and any other value marks wxpay.
     * payType starts at 2.
     */
    private fun setPayStyle() {
        when (payType) {
            1 -> {
                mDatabind.cbAli.setImageResource(R.drawable.ic_check_box1)
                mDatabind.cbWx.setImageResource(R.drawable.ic_check_box)
            }
            else -> {
                mDatabind.cbAli.setImageResource(R.drawable.ic_check_box)
                mDatabind.cbWx.setImageResource(R.drawable.ic_check_box1)
            }
        }
    }

    /**
     * Fires the requests that fill secondary parts of the page: the pay switches, member benefits,
     * two HTML text blocks and the broadcast notice; each one is handled in createObserver.
     */
    override fun lazyLoadData() {
        requestUserModel.payConfig()
        requestUserModel.getMemberEquity()  //会员权益
        requestHomeModel.getImg("mall_text")
        requestHomeModel.getImg("mall_text1")
        requestUserModel.getBroadcast()
    }

    /**
     * Picking a coupon shows its price, replaces couponId, restarts the countdown from its end
     * time, and re-requests the computed product list for the current product, which then
     * refreshes the price.
     */
    fun showChooseCouponPopup(datas: ArrayList<CouponBean>,mcouponId: String){
        val popup = ChooseCouponPopup(mActivity,datas,mcouponId)
        XPopup.Builder(mActivity)
            .isDestroyOnDismiss(true)
            .asCustom(popup)
            .show()
        popup.positiveCallBack = {
            mDatabind.tvCoupon.text = "-${it.price}"
            mDatabind.tvCoupon.setTextColor(ContextCompat.getColor(mActivity,R.color.color_ee8a87))
            couponId = it.key
            timer?.cancel()
            couponCountdown(it.endTime) //优惠券倒计时
            requestNewRequestApiModel.getProductComputerList(vipInfo!!.productId,couponId,if (type == "VIP") "0" else "1")

        }
    }

    /**
     * Registers every response handler. Several handlers issue the next request, so the order in
     * which responses arrive depends on that chain rather than on the order of registration here.
     */
    override fun createObserver() {
        requestNewRequestApiModel.getProductComputerListData.observe(this, Observer {
            // Replaces the product list and fills vipInfo from adapterIndex only when nothing is
            // selected yet. It resets each item's selection and sets tmpPrice to its price, then
            // marks adapterIndex as chosen. For payType 3 the button shows the bamboo price and
            // payPrice is left unchanged; otherwise the cash price is shown and parsed into
            // payPrice.
            parseState(it, { returnValue ->
                //子页面商品列表
                vipInfoList.clear()
                vipInfoList = returnValue
                if (vipInfo == null){
                    vipInfo = returnValue[adapterIndex]
                }
                for (vipInfo in vipInfoList){
                    vipInfo.isChoose = false
                    vipInfo.tmpPrice = vipInfo.price
                }
                vipInfoList[adapterIndex].isChoose = true
                vipBuyAdapter.setList(vipInfoList)
                if (payType == 3){
                    mDatabind.tvYh.visibility = View.GONE
                    mDatabind.vCoupon.visibility = View.GONE
                    mDatabind.btnPay.text = "${returnValue[adapterIndex].bambooBeanPrice}蛙币"
                }else {
                    mDatabind.vCoupon.visibility = View.VISIBLE
                    mDatabind.btnPay.text = "￥${returnValue[adapterIndex].price}"
                    payPrice = returnValue[adapterIndex].price.toDouble()
                }

                // Passes 1 as the third argument, unlike the payment-method taps, which pass none;
                // this response then overwrites the pay button text.
                requestHomeModel.preferentialPriceV2(vipInfo!!.productId,couponId,1)
            }, {
            })
        })
        //获取最大优惠价格补差
        requestUserModel.getHighestPreferentialPriceResult.observe(this, Observer {
            parseState(it, { returnValue ->
                val text = returnValue.preferentialPriceStr
                val ssb = SpannableString(text)
                ssb.setSpan(ForegroundColorSpan(Color.parseColor("#EE8A87")), 11, returnValue.preferentialPriceStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                mDatabind.tvLevel.text = "-￥${returnValue.preferentialPrice}"
            })
        })
        //获取支付渠道
        requestHomeModel.getPayChannelResult.observe(this, Observer {
            // For each method, the first channel becomes the default line and its configId becomes
            // payConfigId. When both lists are non-empty, the wxpay entry's configId is kept,
            // because it is assigned second. An empty list hides that method's row, which
            // payConfigResult also toggles; the later response decides.
            parseState(it, { returnValue ->
                payChannelBean = returnValue
                if (returnValue.alipay.isNotEmpty()){
                    alipayChannelId = returnValue.alipay[0].channelId
                    payConfigId = returnValue.alipay[0].configId
                    mDatabind.tvAlipayXianlu.text = returnValue.alipay[0].channelName
                    mDatabind.vPayAli.visibility = View.VISIBLE
                    mDatabind.tvPayAli.visibility = View.VISIBLE
                    mDatabind.cbAli.visibility = View.VISIBLE
                    mDatabind.tvAlipayXianlu.visibility = View.VISIBLE
                }else{
                    mDatabind.vPayAli.visibility = View.GONE
                    mDatabind.tvPayAli.visibility = View.GONE
                    mDatabind.cbAli.visibility = View.GONE
                    mDatabind.tvAlipayXianlu.visibility = View.GONE
                }
                if (returnValue.wxpay.isNotEmpty()){
                    wxpayChannelId = returnValue.wxpay[0].channelId
                    payConfigId = returnValue.wxpay[0].configId
                    mDatabind.tvWxXianlu.text = returnValue.wxpay[0].channelName
                    mDatabind.vPayWx.visibility = View.VISIBLE
                    mDatabind.tvPayWx.visibility = View.VISIBLE
                    mDatabind.cbWx.visibility = View.VISIBLE
                    mDatabind.tvWxXianlu.visibility = View.VISIBLE
                }else{
                    mDatabind.vPayWx.visibility = View.GONE
                    mDatabind.tvPayWx.visibility = View.GONE
                    mDatabind.cbWx.visibility = View.GONE
                    mDatabind.tvWxXianlu.visibility = View.GONE
                }
            })
        })
        //获取优惠券列表
        requestUserModel.couponLogListResult.observe(this, Observer { data->
            if (data.listData.size > 0) {
                // Only coupons flagged isAllowUse are offered, and the picker still opens when the
                // response has coupons but none of them are usable. The current couponId is passed
                // along with them.
                var arrayList: ArrayList<CouponBean> = arrayListOf()
                for (c in data.listData){
                    if (c.isAllowUse){
                        arrayList.add(c)
                    }
                }
                showChooseCouponPopup(arrayList,couponId)
            }
        })
        //获取会员优惠券最优的那一个
        requestUserModel.couponSelectResult.observe(this, Observer { data ->
            parseState(data, {
                //有优惠券
                if (it.key.isNotEmpty()) {
                    // A non-empty key means a best coupon exists. The countdown starts only when
                    // no timer is running, so repeated couponSelect calls from onResume or item
                    // taps keep an existing countdown instead of restarting it.
                    couponId = it.key
                    mDatabind.tvCoupon.text = "-${it.price}"
                    mDatabind.tvCoupon.setTextColor(ContextCompat.getColor(mActivity,R.color.color_ee8a87))
                    if (timer == null) {
                        couponCountdown(it.endTime) //优惠券倒计时
                    }
                    mDatabind.tvCouponTime.visibility = View.VISIBLE

                } else {
                    // An empty key clears the coupon, stops its countdown and nulls timer, so the
                    // next coupon can start a new one.
                    timer?.cancel()
                    timer = null
                    mDatabind.tvCouponTime.visibility = View.GONE
                    couponId = ""
                    mDatabind.tvCoupon.text = "暂无可用"
                    mDatabind.tvCoupon.setTextColor(ContextCompat.getColor(mActivity,R.color.color_text_gray))
                }
                // Chooses the product the computed list is fetched for: initVipInfo (set by the
                // product-list response) first, then autoVipInfo, then the current vipInfo. The
                // one-shot fields are nulled after use.
                if (initVipInfo != null) {
                    requestNewRequestApiModel.getProductComputerList(initVipInfo!!.productId,it.key,if (type == "VIP") "0" else "1")
                    initVipInfo = null
                }else if (autoVipInfo != null){
                    requestNewRequestApiModel.getProductComputerList(autoVipInfo!!.productId,it.key,if (type == "VIP") "0" else "1")
                    autoVipInfo = null
                }else{
                    requestNewRequestApiModel.getProductComputerList(vipInfo!!.productId,it.key,if (type == "VIP") "0" else "1")
                }

            }, {
                // On failure, the coupon display is cleared, but couponId keeps its previous value
                // and no product list is requested.
                timer?.cancel()
                timer = null
                mDatabind.tvCouponTime.visibility = View.GONE
                mDatabind.tvCoupon.text = "暂无可用"
                mDatabind.tvCoupon.setTextColor(ContextCompat.getColor(mActivity,R.color.color_text_gray))
            })
        })
        //获取优惠价格
        requestHomeModel.preferentialPriceV2Result.observe(this, Observer { data ->
            parseState(data, {
                mDatabind.tvLevel.text = "-￥${it.preferentialPrice}"
                // The bamboo branch shows payBambooBean and leaves payPrice alone; the cash branch
                // shows payPrice and stores it for the zero-price check. tvYh is set to GONE in
                // every branch, and only its text changes.
                if (payType == 3){
                  //竹豆
                    mDatabind.tvYh.visibility = View.GONE
                    mDatabind.vCoupon.visibility = View.GONE
                    if (it.preferentialPrice > 0){
                        mDatabind.tvYh.visibility = View.GONE
                        mDatabind.tvYh.text = "${it.preferentialBambooBeanStr}"
                    }else{
                        mDatabind.tvYh.visibility = View.GONE
                    }
                    mDatabind.btnPay.text = "${it.payBambooBean}蛙币"
                }else {
                    mDatabind.vCoupon.visibility = View.VISIBLE
                    if (it.preferentialPrice > 0) {
                        mDatabind.tvYh.visibility = View.GONE
                        mDatabind.tvYh.text = "${it.preferentialPriceStr}"
                    } else {
                        mDatabind.tvYh.visibility = View.GONE
                    }
                    mDatabind.btnPay.text = "￥${it.payPrice}"
                    payPrice = it.payPrice
                }
            }, {

            })
        })
        //获取会员权益
        requestUserModel.getMemberEquityResult.observe(this,Observer{ data ->
            parseState(data, {
                // Chooses the VIP or SVIP benefit list by type; the count text dereferences that
                // list with !!, so the response has to contain it.
                vipQyAdapter.setList(if (type == "VIP") it.vip else it.svip)
                vipQyAdapter.notifyDataSetChanged()
                mDatabind.tvVipQyCount.text = if (type == "VIP") "VIP会员尊享${it.vip!!.size}+项权益" else "SVIP会员尊享${it.svip!!.size}+项权益"
            }, { msg ->
            })
        })
        with(requestUserModel.getBroadcastResult){
            observe(this@VipBuyFragment,{
                parseState(it, { bean: VipTipsBean1 ->
                    if (type == "VIP"){
                        // The notice view gets the matching broadcast list only when it is
                        // non-empty; otherwise it keeps what it showed before.
                        if (bean.vip!!.isNotEmpty()) {
                            mDatabind.vipNotice.setData(bean.vip)
                        }
                    }else{
                        if (bean.svip!!.isNotEmpty()) {
                            mDatabind.vipNotice.setData(bean.svip)
                        }
                    }
                }, {

                })
            })
        }
        with(requestHomeModel.getImgResult5) {
            observe(this@VipBuyFragment, {
                parseState(it, {
                  // Both text results arrive as HTML and are rendered with toHtml into the two tip
                  // views.
                  mDatabind.tvTips.text = it.toHtml()
                }, {

                })
            })
        }
        with(requestHomeModel.getImgResult6) {
            observe(this@VipBuyFragment, {
                parseState(it, { str ->
                   mDatabind.tvTips2.text = str.toHtml()
                }, {

                })
            })
        }
        with(requestUserModel.payConfigResult){
            observe(this@VipBuyFragment,{
                parseState(it,{
                    // These switches set the visibility of the three method rows;
                    // getPayChannelResult also sets the alipay and wxpay rows, so the later of the
                    // two responses wins.
                    mDatabind.vPayWx.visibility = if (it.wxpaySwitch) View.VISIBLE else View.GONE
                    mDatabind.vPayAli.visibility = if (it.alipaySwitch) View.VISIBLE else View.GONE
                    mDatabind.vPayZd.visibility = if (it.zhudoupaySwitch) View.VISIBLE else View.GONE
                },{})
            })
        }
        with(requestUserModel.productListResult){
            observe(this@VipBuyFragment,{
                parseState(it,{
                    // Only the first product is used: it becomes initVipInfo, so the coupon
                    // observer fetches the computed list for it. This also runs after a paid order
                    // and after polling gives up, since both reload the list.
                    initVipInfo = it[0]
                    requestUserModel.couponSelect(it[0].productId)
                    vipBuyAdapter.notifyDataSetChanged()
                },{})
            })
        }
        with(requestUserModel.placeOrderResult){
            observe(this@VipBuyFragment,{
                parseState(it,{
                    // Only payType 3 is treated as paid at once: confirming posts paySuccess, sets
                    // VipBuyActivity.isRechargeSuccess and closes the activity. Other types,
                    // including 4 from bambooPayPopup, go through a code URL and polling.
                    if (payType == 3) {
                        showTipsMessage(
                            lefMsg = "",
                            msg = "支付成功",
                            positiveAction = {
                                eventViewModel.paySuccess.value = true
                                VipBuyActivity.isRechargeSuccess = true
                                mActivity.finish()
                            }
                        )
                    }else{
                        // A response without codeUrl does nothing. Pay data is cached under "v"
                        // only when the order id differs from the one held; then polling stops,
                        // and pullUpType ("null" when absent) chooses a QR popup for "scanCode" or
                        // the pre-order popup otherwise.
                        if (it.codeUrl != null){
                            if (orderId != it.orderId){
                                cache.writePayCache("v",it.toJson())
                                cache.writeTimeCache("v",it.timeOutConfig)
                            }
                            rxTimer?.cancel()
                            codeUrl = it.codeUrl ?: ""
                            orderId = it.orderId ?: ""
                            pullUpType = it.pullUpType.toString()
                            if (it.pullUpType == "scanCode"){
                                createWxImg(codeUrl,orderId)  // 二维码支付
                            }else{
                                openPreOrderPopup(orderId)  //直接唤起支付宝/微信
                            }
                        }
                    }
                },{
                    // Errors are matched by their text. The insufficient-bamboo message is split
                    // on ';' and needs at least three parts: part 0 leads the message, part 1 is
                    // the price difference and part 2 the bamboo still needed. For example,
                    // "x;5;500" yields a difference of 5 and 500 needed.
                    if (it.errorMsg.contains("您当前是SVIP暂不能购买VIP")){
                        val toast = Toast.makeText(context, "您当前是SVIP暂不能购买VIP", Toast.LENGTH_SHORT)
                        toast.setGravity(Gravity.CENTER, 0, 0)
                        toast.show()
                    }else if (it.errorMsg.contains("竹豆余额不足")){
                        val errorStr = it.errorMsg.split(";")
                        val txt1 = "支付差价￥${errorStr[1]}"
                        val txt2 = "还需支付${errorStr[2]}竹豆"
                        val txt3 = "${errorStr[0]}购买${vipInfo!!.productName}(100竹豆=1元）"
                        showTipsMessage(rightMsg = txt1,lefMsg = "取消",msg = txt3,positiveMsg = txt2,positiveAction = {
                            //打开自选弹窗
                            bambooPayPopup("支付差价￥${errorStr[1]}")

                        })
                    }else{
                        // Any other error reopens a payment popup for the current orderId, using
                        // the cached pull-up type to choose between the cached code URL and the
                        // pre-order popup.
                        if (cache.getPayPullUpType("v") == "scanCode"){
                            val payCodeUrl = cache.getPayCodeUrl("v")
                            createWxImg(payCodeUrl,orderId)
                        }else{
                            openPreOrderPopup(orderId)  //直接唤起支付宝/微信
                        }
                    }

                })
            })
        }
        with(requestHomeModel.dramaDetailResult){
            observe(this@VipBuyFragment,{
                parseState(it,{
                    // Each playable series id goes into playList, and for each one every cached
                    // track whose mid equals dramaId is marked playable. The tracks are saved back
                    // and playList is posted on buyDramaSuccessEvent. dramaId is set by the
                    // order-detail observer just before it requests this.
                    val mp3List = ObjectBox.queryMusicList() ?: mutableListOf()
                    val playList = arrayListOf<String>()
                    it.dramaSeriesList?.forEach { config ->
                        if (config.isAllowPlay){
                            val dramaSeriesId = config.dramaSeriesId
                            playList.add(dramaSeriesId ?: "")    //可以听的集ID
                            mp3List.forEach { music ->
                                if (music.mid == dramaId){
                                    music.isAllowPlay = true
                                }
                            }
                        }
                    }
                    ObjectBox.saveMusicList(mp3List)
                    eventViewModel.buyDramaSuccessEvent.value = playList
                })
            })
        }
        with(requestUserModel.orderDetailResult){
            observe(this@VipBuyFragment,{
                parseState(it,{
                    orderBean = it
                    // tradeState 1 means paid: polling stops and the QR popup closes. Add-on
                    // orders show result type "2". Otherwise, paySuccessEvent 0 or 1 selects that
                    // result type, 2 offers the repay popup for the lottery product, and other
                    // values show nothing.
                    if (it.tradeState?.toInt() == 1) {
                        rxTimer?.cancel()
                        if (isAddPurchase){
                            payImgPopup?.dismiss()
                            showPayResultPopup(true,"2")
                        }else{
                            payImgPopup?.dismiss()
                            if (it.paySuccessEvent?.toInt() == 0){
                                showPayResultPopup(true,"0")
                            }else if (it.paySuccessEvent?.toInt() == 1){
                                showPayResultPopup(true,"1")
                            }else if (it.paySuccessEvent?.toInt() == 2){
                                showRePayPopup(it.lotteryProductId ?: "",it.lotteryProductName ?: "")
                            }
                        }
                        // After payment, the album of the first cached track is re-queried so its
                        // playable series are refreshed. orderId is cleared so onResume stops
                        // polling, and the products are reloaded.
                        val mp3List = ObjectBox.queryMusicList() ?: mutableListOf()
                        if (mp3List.isNotEmpty()){
                            val mp3 = mp3List[0]
                            dramaId = mp3.albumId ?: ""
                            requestHomeModel.dramaDetail(mp3.albumId ?: "")
                        }
                        orderId = ""
                        requestUserModel.productList(if (type == "VIP") "0" else "1")
                    }else{
                        // The check runs before the increment, so after a reset the 91st unpaid
                        // response shows the failure popup, stops polling and reloads the
                        // products. Later responses are past 90 and never match again.
                        if (orderNum == 90) {
                            orderId = ""
                            payImgPopup?.dismiss()
                            showPayResultPopup(false,"2")
                            rxTimer?.cancel()
                            requestUserModel.productList(if (type == "VIP") "0" else "1")
                        }
                        orderNum ++
                    }
                    isPause = false
                },{
                    // Failed requests count toward the same limit, but reaching it shows no result
                    // popup.
                    if (orderNum == 90) {
                        orderId = ""
                        payImgPopup?.dismiss()
                        rxTimer?.cancel()
                        requestUserModel.productList(if (type == "VIP") "0" else "1")
                    }
                    orderNum ++
                })
            })
        }
        with(requestUserModel.wXConfigResult){
            observe(this@VipBuyFragment,{
                // wxpayChannelId "0" shows the stored code URL in a QR popup; any other channel
                // opens the same URL in an external browser.
                parseState(it,{ deeplinkUrl: String ->
                    if (wxpayChannelId == "0"){
                        createWxImg(codeUrl,orderId)
                    }else{
                        selectOutBrowser(codeUrl)
                    }
                },{
                    ToastUtils.showShort(it.errorMsg)
                })
            })
        }
    }

    /**
     * Computes the remaining milliseconds until the coupon end time, replaces any running timer
     * and ticks once a second. For example, an end 2 h after now gives 7,200,000 ms, and the first
     * tick lowers it to 7,199,000 and shows 01:59:59. A past end time gives a non-positive
     * duration, which the platform timer finishes at once without a tick.
     */
    fun couponCountdown(endTime: String){
        val nowTimeStamp = System.currentTimeMillis()
        val endTimeStamp = endTimeStamp(endTime)
        finalTime = endTimeStamp - nowTimeStamp
        if (timer != null){
            timer?.cancel()
            timer = null
        }
        timer = object : CountDownTimer(finalTime,1000){
            override fun onTick(millisUntilFinished: Long) {  //定时1秒后触发
                finalTime -= 1000
                mDatabind.tvCouponTime.visibility = View.VISIBLE
                mDatabind.tvCouponTime.text = "倒计时：${countdownTimer(finalTime)}"
            }
            override fun onFinish() {
                //倒计时结束
            }
        }.start()
    }

    /**
     * Parses with the pattern yyyy-MM-dd HH:mm:ss in the device's default time zone; text that
     * does not match makes parse throw ParseException, and a null date becomes 0.
     */
    fun endTimeStamp(times: String): Long {
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val date = simpleDateFormat.parse(times)
        val timeStamp = date?.time ?: 0L
        return timeStamp
    }

    /**
     * Splits milliseconds into whole hours, minutes and seconds, zero-padding each one below 10.
     * For example, 3,725,000 ms is 3725 s, which is 1 h, 2 min and 5 s, giving "01:02:05". Hours
     * are not capped, so 100 h prints three digits, and any value at or below 0 returns
     * "00:00:00".
     */
    fun countdownTimer(timeStamp: Long): String{
        var hourTime = (timeStamp / 1000) / (60 * 60)
        val minTime = ((timeStamp / 1000) % (60 * 60)) / 60
        val SecTime = (((timeStamp / 1000) % (60 * 60)) % 60)
        var stringHour = hourTime.toString()

        if (hourTime in 0..9){
            stringHour = "0" + hourTime
        }
        var stringMin = minTime.toString()
        if (minTime in 0..9){
            stringMin = "0" + minTime
        }
        var stringSec = SecTime.toString()
        if (SecTime in 0..9){
            stringSec = "0" + SecTime
        }
        if (timeStamp <= 0){
            return "00:00:00"
        }
        return  "$stringHour" + ":" + "$stringMin" + ":" + "$stringSec"
    }

    /**
     * Cancels the coupon countdown so its ticks stop writing to the binding once the fragment is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (timer != null){
            timer?.cancel()
            timer = null
        }
    }

    /**
     * The popup returns a pay-method string, which is passed straight to placeOrder as the method,
     * with payType set to 4; "zhudou_alipay" first asks for confirmation.
     */
    fun bambooPayPopup(txt: String){
        val bambooPayPopup = BambooPayPopup(mActivity,txt)
        XPopup.Builder(mActivity)
            .isDestroyOnDismiss(true)
            .asCustom(bambooPayPopup)
            .show()
        bambooPayPopup.positiveCallBack = {
            payType = 4
            if (it == "zhudou_alipay"){
                showTipsMessage(
                    positiveMsg = "提示",
                    msg = "将要打开您的浏览器跳转支付宝支付",
                    positiveAction = {
                        requestUserModel.placeOrder(vipInfo!!.productId, it)
                    }
                )
            }else{
                requestUserModel.placeOrder(vipInfo!!.productId, it)
            }
        }
    }

    /**
     * Launches on the main-thread scope and requests the order detail from an IO child coroutine;
     * the answer arrives in the orderDetailResult observer. job is replaced on each call.
     */
    fun getResult(){
        job = uiScope.launch {
            launch(Dispatchers.IO){
                requestUserModel.orderDetail(orderId)
            }
        }
    }

    /**
     * Opens the payment upload popup; touches outside it do not dismiss it, and it does not open
     * the keyboard when shown.
     */
    private fun uploadPaymentDialog() {
        val uploadPaymentPopup = UploadPaymentPopup(mActivity)
        XPopup.Builder(mActivity)
            .autoOpenSoftInput(false)
            .dismissOnTouchOutside(false)
            .asCustom(uploadPaymentPopup)
            .show()
    }

    /**
     * Requires vipInfo with a product name and price, which the !! operators enforce; the popup's
     * button starts polling for this order.
     */
    private fun openPreOrderPopup(orderId: String) {
        preOrderPopup = PreOrderPopup(mActivity, PreOrderPopup.TYPE_VIP,  vipInfo?.productName!!, vipInfo?.price!!,orderId)
        XPopup.Builder(mActivity)
            .isDestroyOnDismiss(true)
            .asCustom(preOrderPopup).show()
        preOrderPopup?.onKeyClick = {
            pollingState()
        }
    }

    /**
     * The builder only configures the popup, and show is called on the popup itself. payType and
     * vipInfo are handed over as they are at this moment, and the popup's click starts polling.
     */
    private fun createWxImg(url: String, orderId: String) {
        payImgPopup = WxPayImgPopup(context = mActivity, url = url, payType = payType, orderId = orderId, svipBean = vipInfo, bambooBean = null)
        XPopup.Builder(mActivity).isDestroyOnDismiss(true)
            .asCustom(payImgPopup)
        payImgPopup?.show()
        payImgPopup?.onPopupClick = {
            pollingState()
        }
    }

    /**
     * Polls only while an order id is held: it resets the unpaid counter, replaces any running
     * interval and calls getResult on each RxTimer callback.
     */
    private fun pollingState() {
        if (orderId != "") {
            orderNum = 0
            rxTimer?.cancel()
            rxTimer?.interval(1000,object : RxTimer.IRxNext{
                override fun doNext(number: Long) {
                    getResult()
                }
            })
        }
    }

    /**
     * Asks the package manager for the activity that handles the intent by default; when several
     * apps match without a default, Android resolves to its chooser in package "android", so this
     * returns false then. The !! operators throw when intent is null or nothing resolves.
     */
    fun hasPreferredApplication(context: Context, intent: Intent?): Boolean {
        /* 咨询packageManager, 指定Intent能够匹配的最佳Activity */
        val resolveInfo = context.packageManager.resolveActivity(intent!!, PackageManager.MATCH_DEFAULT_ONLY)
        /* 如果没有最佳, 则包名是android */
        return "android" != resolveInfo!!.activityInfo.packageName
    }

    // 浏览器打开 URL 地址
    private fun selectInBrowser(url: String?) {

        // Null URLs are ignored; others open in the in-app BrowserActivity under the "url" extra.
        if (url == null)
            return

        val intent = Intent(context, BrowserActivity::class.java)
        intent.putExtra("url",url)
        startActivity(intent)
    }

    // 浏览器打开 URL 地址
    private fun selectOutBrowser(url: String?) {

        // Opens the URL with ACTION_VIEW; any exception, such as no app handling the link, is
        // logged and reported with a toast instead of propagating.
        if (url == null)
            return

        try {
            val intent =  Intent()
            intent.action = Intent.ACTION_VIEW
            intent.data = Uri.parse(url)
            startActivity(intent)
        }catch (e: Exception){
            e.printStackTrace()
            ToastUtils.showShort("链接错误或无浏览器")
        }
    }

    /**
     * Coming back to the page re-runs coupon selection for the current product, which also
     * refreshes the product list. While an order is pending, it checks the order's status once
     * after a 1000 ms delay posted on the list view.
     */
    override fun onResume() {
        super.onResume()
        if (vipInfo != null){
            requestUserModel.couponSelect(vipInfo!!.productId)
        }
        if (orderId != ""){
            mDatabind.rvList.postDelayed({
                getResult()
            },1000)
        }
    }

    /**
     * isPause is set here and cleared again by the order-detail observer.
     */
    override fun onPause() {
        super.onPause()
        isPause = true
    }

    /**
     * Stops polling and the adapter's countdowns when the view goes away; the coupon countdown is
     * stopped separately in onDestroy.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        rxTimer?.cancel()
        vipBuyAdapter.clearAllDownTimer()
    }

    /**
     * The type parameter shadows the field of the same name, so here it is the result type ("0",
     * "1" or "2"), not VIP/SVIP. orderBean must already be set, which the order-detail observer
     * does first. On the paid path orderId is read before that observer clears it; on the
     * poll-limit path it is already empty.
     */
    private fun showPayResultPopup(isSuccess: Boolean, type: String) {
        val orderId = this.orderId
        val counponAlert = orderBean!!.isCounponAlert
        val popup = PayResultPopup(mActivity, isSuccess, orderId, type, counponAlert)
        XPopup.Builder(mActivity)
            .moveUpToKeyboard(false)
            .enableDrag(false)
            .isDestroyOnDismiss(true)
            .asCustom(popup)
            .show()
        // Confirming the result posts paySuccess and sets VipBuyActivity.isRechargeSuccess; the
        // banner action moves the pager to item 2 and requests the SVIP coupon alert.
        popup.resultCallBack = {
            eventViewModel.paySuccess.value = true
            VipBuyActivity.isRechargeSuccess = true
        }
        popup.bannerCallBack = {
            ConfigUtils.getVipBuyViewPage()?.setCurrentItem(2)
            requestUserModel.getCouponSvipCouponAlert()
        }
    }

    /**
     * The popup is built only while the fragment has a context; otherwise userCouponPopup stays
     * null.
     */
    fun showUserCouponPopup(datas: ArrayList<CouponSvipCouponAlertBean>) {
        userCouponPopup = null
        userCouponPopup = context?.let {
            UserCouponPopup(
                context = it,
                alertBean = datas
            )
        }
        XPopup.Builder(context)
            .isDestroyOnDismiss(true)
            .asCustom(userCouponPopup)
            .show()
    }

    /**
     * Accepting sets isAddPurchase, so the next paid order shows result type "2". It then orders
     * the lottery product with alipay when payType is 1, and with wxpay for any other value,
     * including the bamboo types.
     */
    private fun showRePayPopup(lotteryProductId: String, lotteryProductName: String) {
        val popup = PaySuccessRepayPopup(mActivity, lotteryProductName)
        XPopup.Builder(mActivity)
            .moveUpToKeyboard(false)
            .enableDrag(false)
            .isDestroyOnDismiss(true)
            .asCustom(popup)
            .show()
        popup.repayCallBack = {
            isAddPurchase = true
            requestUserModel.placeOrder(lotteryProductId,
                if (payType == 1) "alipay" else "wxpay",
                payChannel = if (payType == 1) alipayChannelId else wxpayChannelId,
                payConfigId = payConfigId)
        }
    }

    /**
     * Span for the customer-service phrase in payTextTips: it opens FeedbackCustomerActivity with
     * custom=true and draws the phrase green without the default underline.
     */
    var clickable: ClickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
           startActivity(
                Intent(mActivity, FeedbackCustomerActivity::class.java).putExtra("custom",true)
            )
        }
        override fun updateDrawState(ds: TextPaint) {
            ds.color = Color.parseColor("#90b669")
            ds.isUnderlineText = false // 去掉超链接默认的下划线
        }
    }
}
