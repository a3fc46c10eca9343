/*
 * A purchase dialog for one novel or comic, picked by types (TYPE_BOOK or TYPE_COMIC), loads the
 * user's balance, the title's details and its price, then lets the user buy or go and recharge.
 * createObserver registers the LiveData observers and fires the requests. The price request is
 * only issued from the user-info observer, after userBean is stored, so the price handlers can
 * compare against the balance. submitText sets isPayment, and onClick reads it to choose between
 * placing an order and opening BambooBuyActivity. Order results go to onKeyClick and close the
 * dialog, and dismiss() also reports CLICK_CLOSE.
 */
package com.velvador.block.base.popup

import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.velvador.R
import com.velvador.base.BaseDialogViewModel
import com.velvador.base.parseState
import com.velvador.bean.UserInfoBean
import com.velvador.block.base.bean.OrderGetPriceBean
import com.velvador.block.base.bean.PaymentBean
import com.velvador.block.base.utils.UnitUtils
import com.velvador.block.comic.model.ComicDetailRequest
import com.velvador.block.comic.model.ComicPlayerRequest
import com.velvador.block.novel.model.NovelDetailRequest
import com.velvador.block.novel.model.NovelPlayerRequest
import com.velvador.ui.user.VipBuyActivity
import com.velvador.ui.wallet.BambooBuyActivity
import com.velvador.utils.GlideUtils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * bean is nullable, but bean.id is force-unwrapped for both types, and bean.chapterId too for
 * comics, so callers must pass a bean with these set or an NPE is thrown.
 */
class PaymentPopup(var activity: AppCompatActivity, var types: Int, var bean: PaymentBean? = null) :
    BaseDialogViewModel<BaseViewModel>(activity), View.OnClickListener {
    /**
     * Assign this before showing the dialog: the close button calls it without an isInitialized
     * check, while the order observers and dismiss() check first.
     */
    lateinit var onKeyClick: (isClick: Boolean, KeyCode: Int) -> Unit
    private var userBean: UserInfoBean? = null
    private var priceBean: OrderGetPriceBean? = null
    /**
     * The lazy lookups resolve on first use, so they are only touched from onCreate onward, after
     * the layout from getImplLayoutId is in place.
     */
    private val closeView by lazy { findViewById<ImageView>(R.id.close) }
    private val imageView by lazy { findViewById<ImageView>(R.id.image) }
    private val titleView by lazy { findViewById<TextView>(R.id.title) }
    private val labelView by lazy { findViewById<ImageView>(R.id.label) }
    private val stateView by lazy { findViewById<TextView>(R.id.state) }
    private val lockView by lazy { findViewById<ImageView>(R.id.lock) }
    private val gatherView by lazy { findViewById<TextView>(R.id.gather) }
    private val singleLayout by lazy { findViewById<LinearLayout>(R.id.single) }
    private val singleCheck by lazy { findViewById<CheckBox>(R.id.single_check) }
    private val singleMoney by lazy { findViewById<TextView>(R.id.single_money) }
    private val wholeLayout by lazy { findViewById<LinearLayout>(R.id.whole) }
    private val wholeCheck by lazy { findViewById<CheckBox>(R.id.whole_check) }
    private val wholeMoney by lazy { findViewById<TextView>(R.id.whole_money) }
    private val submitView by lazy { findViewById<TextView>(R.id.submit) }
    private val surplusView by lazy { findViewById<TextView>(R.id.surplus) }
    private val vipView by lazy { findViewById<ImageView>(R.id.vip) }
    private val svipView by lazy { findViewById<ImageView>(R.id.svip) }

    /**
     * Each request object owns the LiveData observed in createObserver, so its calls and its
     * observers must go through the same instance.
     */
    private val novelDetailRequest by lazy { NovelDetailRequest() }
    private val novelPlayerRequest by lazy { NovelPlayerRequest() }

    private val comicDetailRequest by lazy { ComicDetailRequest() }
    private val comicPlayerRequest by lazy { ComicPlayerRequest() }

    /**单章购买是否能点击*/
    private var isSinglePurchased: Boolean = false

    /**整本购买是否能点击*/
    private var isWholePurchased: Boolean = false

    /**点击提交按钮是购买还是充值*/
    private var isPayment: Boolean = false

    /**漫画连载状态*/
    private var isSerialize: Int = 1

    override fun onCreate() {
        super.onCreate()
        getId()
        // The listener gets CLICK_CLOSE from here and again from dismiss() when onKeyClick is set.
        closeView.setOnClickListener {
            onKeyClick(false, CLICK_CLOSE)
            dismiss()
        }
        submitView.setOnClickListener(this)
        vipView.setOnClickListener(this)
        svipView.setOnClickListener(this)
        singleCheck.setOnClickListener(checkBoxClick)
        wholeCheck.setOnClickListener(checkBoxClick)
    }

    override fun createObserver() {
        super.createObserver()
        /** 获取用户信息 */
        novelDetailRequest.userInfoData.observe(this) {
            parseState(it, { data ->
                userBean = data
                surplusView.text = "蛙币余额：${data.bambooBeanBalance}"
                // The price is fetched only after the balance is known, so the balance checks in
                // the price observers have a userBean to read.
                if (types == TYPE_BOOK) {
                    novelPlayerRequest.getBookOrderGetPrice(bean?.id!!)
                }
                if (types == TYPE_COMIC) {
                    comicPlayerRequest.getV2ComicOrderGetPrice(bean?.id!!, bean?.chapterId!!)
                }
            }, {})
        }
        novelDetailRequest.getUserInfo()


        /** 获取书根信息 */
        novelDetailRequest.v2HomeBookDetail.observe(this) {
            parseState(it, { data ->
                GlideUtils.loadImageRound(context, imageView, data.picUrl, 4)
                UnitUtils.toShowVip(labelView, data.readPermission, data.isShowSubscript, 1)
                labelView.visibility = View.VISIBLE
                titleView.text = data.bookName
                stateView.text = "${data.bookStatusFlag}·共${data.indexList?.size}集"
                wholeLayout.visibility = View.VISIBLE
            }, {})
        }
        /** 获取书根整本价格 */
        novelPlayerRequest.bookOrderGetPrice.observe(this) {
            parseState(it, { data ->
                priceBean = data
                // Balance is compared with the price times 100; for example, a bookFinalPrice of 3
                // needs a balance of at least 300, shown as "300蛙币".
                submitText(userBean?.bambooBeanBalance?.toInt()!! >= data.bookFinalPrice.toInt() * 100)
                changingText(wholeMoney, "整书购买：", "${(data.bookFinalPrice * 100).toInt()}蛙币")
            }, {})
        }
        /** 小说整本购买 */
        novelPlayerRequest.bookOrderPlaceOrder.observe(this) {
            parseState(it, { data ->
                if (this::onKeyClick.isInitialized) {
                    if (data) {
                        onKeyClick(data, CLICK_SUBMIT)
                    } else {
                        ToastUtils.showShort("购买失败~")
                    }
                }
                dismiss()
            }, {})
        }


        /** 小说模块获取书根 */
        if (types == TYPE_BOOK) {
            // The observer above is registered first, so the detail result for books is delivered
            // to it.
            novelDetailRequest.getV2HomeBookDetail(bean?.id!!)
        }

        /** 漫画模块获取书根 */
        comicDetailRequest.v2ComicDetail.observe(this) {
            parseState(it, { data ->
                isSerialize = data.comicStatus
                GlideUtils.loadImageRound(context, imageView, data.picUrl, 4)
                val chapterList = data.chapterList
                chapterList?.forEach {
                    // chapterId is compared in string form; the label takes the read permission of
                    // the chapter that matches, so it stays at its prior state if none matches.
                    if (bean?.chapterId?.equals(it.chapterId.toString())!!) {
                        UnitUtils.toShowVip(labelView, it.readPermission, it.isShowSubscript, 1)
                    }
                }
                labelView.visibility = View.VISIBLE
                titleView.text = data.comicName
                stateView.text = "${data.comicStatusFlag}·共${chapterList?.size}集"
                // A serializing comic shows only the single-chapter option and preselects it. A
                // finished comic shows both options, and no selection is set here.
                if (data.comicStatus == 0) { //0:连载中，1：完结
                    singleLayout.visibility = View.VISIBLE
                    wholeCheck.isChecked = false
                    singleCheck.isChecked = true
                } else {
                    wholeLayout.visibility = View.VISIBLE
                    singleLayout.visibility = View.VISIBLE
                }
            }, {})
        }
        /** 漫画模块价格 */
        comicPlayerRequest.v2ComicOrderGetPrice.observe(this) {
            parseState(it, { data ->
                priceBean = data
                // The button is first set from the whole-comic price. For a serializing comic the
                // chapter-price check below then overrides it. Example: balance 250, finalPrice 5,
                // chapterFinalPrice 2 leads to 250 < 500, then 250 >= 200, so "购买".
                submitText(userBean?.bambooBeanBalance?.toInt()!! >= data.finalPrice.toInt() * 100)
                changingText(
                    singleMoney,
                    "${bean?.chapterName} 购买：",
                    "${(data.chapterFinalPrice * 100).toInt()}蛙币"
                )
                changingText(wholeMoney, "整书购买：", "${(data.finalPrice * 100).toInt()}蛙币")
                if(isSerialize == 0){
                    /** 连载中只能单章购买，按单章价格判断 */
                    submitText(userBean?.bambooBeanBalance?.toInt()!! >= priceBean?.chapterFinalPrice?.toInt()!! * 100)
                }
            }, {})
        }
        /** 漫画模块购买 */
        comicPlayerRequest.v2ComicOrderPlaceOrder.observe(this) {
            parseState(it, { data ->
                if (this::onKeyClick.isInitialized) {
                    if (data) {
                        onKeyClick(data, CLICK_SUBMIT)
                        ToastUtils.showShort("购买成功~")
                    } else {
                        ToastUtils.showShort("购买失败~")
                    }
                }
                dismiss()
            }, {})
        }
        /** 通过传过来的id拿目录列表 isShowSubscript需要从目录列表等来判断 */
        if (types == TYPE_COMIC) {
            comicDetailRequest.getV2ComicDetail(bean?.id!!)
        }
    }

    /**
     * Colors text2 from its first occurrence in the joined string to the end. For example, "整书购买："
     * + "300蛙币" colors only "300蛙币".
     */
    private fun changingText(view: TextView, text1: String, text2: String) {
        val spanStr: SpannableStringBuilder = SpannableStringBuilder(text1 + text2)
        val packages = spanStr.indexOf(text2)
        val color1 = ForegroundColorSpan(Color.parseColor("#7EAB51"))
        spanStr.setSpan(color1, packages, spanStr.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        // 设置TextView可点击
        view.movementMethod = LinkMovementMethod.getInstance()
        // 去除点击后的背景
        view.highlightColor = Color.TRANSPARENT
        view.text = spanStr
    }

    /**
     * Returns its argument, so callers can store the affordability result while updating the
     * button.
     */
    private fun submitText(text: Boolean): Boolean {
        if (text) {
            submitView.text = "购买"
            isPayment = true
        } else {
            submitView.text = "蛙币余额不足，请充值"
            isPayment = false
        }
        return text
    }


    override fun getImplLayoutId(): Int {
        return R.layout.in_payment_popup
    }

    override fun onClick(v: View?) {
        if (v == null) return
        // isPayment holds whatever the last submitText call decided, whether from a price observer
        // or a checkbox tap.
        if (v == submitView) {
            if (isPayment) {
                /** 小说的 */
                if (types == TYPE_BOOK) {
                    novelPlayerRequest.getBookOrderPlaceOrder(bean?.id!!)
                }
                /** 漫画购买 */
                if (types == TYPE_COMIC) {
                    // Both boxes are tested, and checkBoxClick leaves exactly one of them checked
                    // after a tap, so one order type is sent: 1 for a single chapter with
                    // chapterId, 0 for the whole comic.
                    if (singleCheck.isChecked) {
                        comicPlayerRequest.getV2ComicOrderPlaceOrder(bean?.id!!,bean?.chapterId.toString(),1)
                    }
                    if (wholeCheck.isChecked){
                        comicPlayerRequest.getV2ComicOrderPlaceOrder(bean?.id!!, orderType = 0)
                    }
                }
            } else {
                ActivityUtils.startActivity(Intent(context, BambooBuyActivity::class.java))
            }
        }
        if (v == vipView) {
            ActivityUtils.startActivity(
                Intent(context, VipBuyActivity::class.java).putExtra("type", "VIP")
                    .putExtra("status", "1")
            )
        }
        if (v == svipView) {
            ActivityUtils.startActivity(
                Intent(context, VipBuyActivity::class.java).putExtra("type", "SVIP")
                    .putExtra("status", "1")
            )
        }
        // Submit, VIP and SVIP taps all close the dialog right after their request or navigation
        // is started.
        dismiss()
    }


    /**
     * Makes the two checkboxes act like radio buttons: it clears both, re-checks the tapped one
     * and recomputes the submit label against that option's price. It requires userBean and
     * priceBean to be loaded, because both are force-unwrapped.
     */
    private val checkBoxClick = object : View.OnClickListener {
        override fun onClick(v: View?) {
            if (v == null) return
            val surplus: Int? = userBean?.bambooBeanBalance?.toInt()
            singleCheck.isChecked = false
            wholeCheck.isChecked = false
            if (v == singleCheck) {
                // The single option is only priced for comics; the single layout is made visible
                // only by the comic detail observer.
                if (types == TYPE_COMIC)
                    isSinglePurchased =
                        submitText(surplus!! >= (priceBean?.chapterFinalPrice?.toInt()!! * 100))
                singleCheck.isChecked = true
            }

            if (v == wholeCheck) {
                // Books are checked against bookFinalPrice and comics against finalPrice, matching
                // the fields the price observers used.
                if (types == TYPE_BOOK)
                    isWholePurchased =
                        submitText(surplus!! >= (priceBean?.bookFinalPrice?.toInt()!! * 100))
                if (types == TYPE_COMIC)
                    isWholePurchased = submitText(surplus!! >= (priceBean?.finalPrice?.toInt()!! * 100))
                wholeCheck.isChecked = true
            }
        }
    }


    /**
     * Every dismissal reports CLICK_CLOSE, so after a successful order the listener sees
     * CLICK_SUBMIT followed by CLICK_CLOSE.
     */
    override fun dismiss() {
        super.dismiss()
        if (this::onKeyClick.isInitialized) {
            onKeyClick(false, CLICK_CLOSE)
        }
    }


    /**
     * CLICK_* are the codes passed to onKeyClick. TYPE_* are compared against types to pick the
     * novel or comic requests.
     */
    companion object {
        val CLICK_CLOSE = 0
        val CLICK_SUBMIT = 1

        /** 小说 */
        val TYPE_BOOK = 10000

        /** 漫画 */
        val TYPE_COMIC = 10001
    }
}
