/*
 * A bottom dialog for unlocking one drama episode: the user pays for that episode or the whole
 * series with the in-app currency, uses a check-in entitlement, or goes to the VIP purchase
 * screen. onCreate sets up the views and click listeners, then requests user info. In
 * createObserver, the user-info result stores the balance and requests prices, and the price
 * result fills in the price texts and spans. The fields selectType and money hold the current
 * choice, and setBtnStyle reads them to label the confirm button and set the tag that its click
 * handler acts on. The caller must assign the lateinit callbacks before the user can press
 * confirm.
 */
package com.velvador.view.pop

import android.content.Intent
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.coorchice.library.SuperTextView
import com.velvador.R
import com.velvador.base.BaseDialogViewModel
import com.velvador.base.parseState
import com.velvador.ui.user.VipBuyActivity
import com.velvador.ui.wallet.BambooBuyActivity
import com.velvador.viewmodel.request.RequestHomeModel
import com.velvador.viewmodel.request.RequestUserModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * The price arguments only seed the fields. The price result overwrites the single and
 * whole-series prices, and overwrites the discount prices when the server supplies them.
 */
class BuyDramaBottomPopup1(
    context: AppCompatActivity,
    var buyType: Int,
    var dramaName: String,
    var coverUrl: String,
    var dramAmount: Int,
    var buySinglePrice: Double,
    var buySingleDiscountPrice: Double,
    var buyAllPrice: Double,
    var allEpisodeDiscountPrice: Double,
    var mlistenPermission: Int,
    val titleState: String? = "",
    val dramaSeriesId: String? = "",
    val status: String? = "",
    //是否开启折扣
    var discountSwitch: Boolean? = false,
) : BaseDialogViewModel<BaseViewModel>(context) {


    /**
     * Amount the current choice costs; setBtnStyle compares it with bambooBeanBalance. It is set
     * only by the two price checkboxes and by the price result, which resets it to the
     * single-episode price.
     */
    private var money = 0.0
    val ivCancel by lazy { findViewById<ImageView>(R.id.iv_cancel) }
    private val requestUserModel: RequestUserModel by lazy { RequestUserModel() }
    private val requestHomeModel: RequestHomeModel by lazy { RequestHomeModel() }

    /**
     * The confirm button calls this when its tag is "2", passing NotBalance and selectType.
     * Because it is lateinit, reaching that branch before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var buyZhudouCallBack: (String, Int) -> Unit
    lateinit var openVipCallBack: (String) -> Unit
    /**
     * The confirm button calls this with an empty string when its tag is "3", meaning the check-in
     * option is selected.
     */
    lateinit var jiesuoCallBack: (String) -> Unit

    override fun onCreate() {
        super.onCreate()

        // A status of "0" hides the whole-series row: its tip, its price and its checkbox. Any
        // other value, including null, shows the row.
        if (status == "0") {
            tvAllPriceTips.visibility = View.GONE
            tvAllPriceText.visibility = View.GONE
            ivAllPrice.visibility = View.GONE
        } else {
            tvAllPriceTips.visibility = View.VISIBLE
            tvAllPriceText.visibility = View.VISIBLE
            ivAllPrice.visibility = View.VISIBLE
        }

        // Copied into listenPermission, which picks the badge below. A value of 2 gets the SVIP
        // badge; 1 and any unknown value get the VIP badge.
        listenPermission = mlistenPermission

        tvDramaname.text = dramaName

        tvAll.text = titleState

        var drawable: Drawable?
        when (listenPermission) {
            1 -> {
                drawable = context.getDrawable(R.mipmap.popup_vip_icon)
            }

            2 -> {
                drawable = context.getDrawable(R.mipmap.popup_svip_icon)
            }

            else -> {
                drawable = context.getDrawable(R.mipmap.popup_vip_icon)
            }
        }


        // A permission above 1 hides the check-in checkbox, strikes through its title and skips
        // the frequency request. Otherwise the frequency result decides whether the option
        // appears.
        if (mlistenPermission > 1) {
            ivJiesuoValue.visibility = View.GONE
            tvJiesuoTitle.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        } else {
            requestHomeModel.getFrequency()
        }

        // Draws the badge at the end of the drama name.
        tvDramaname.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)

        Glide.with(this)
            .asBitmap()
            .load(coverUrl)
            .centerCrop()
            .into(ivCover)

        ivCancel.setOnClickListener {
            dismiss()
        }

        // The VIP and SVIP buttons open VipBuyActivity with the matching type and status "0", then
        // close the dialog.
        ivVip.setOnClickListener {
            context.startActivity(
                Intent(context, VipBuyActivity::class.java).putExtra("type", "VIP")
                    .putExtra("status", "0")
            )
            dismiss()
        }

        ivSvip.setOnClickListener {
            context.startActivity(
                Intent(context, VipBuyActivity::class.java).putExtra("type", "SVIP")
                    .putExtra("status", "0")
            )
            dismiss()
        }

        // Acts on the tag that setBtnStyle last set: "1" opens the recharge screen, "2" calls the
        // buy callback and "3" calls the check-in callback. If setBtnStyle has not run yet there
        // is no tag, so the click only closes the dialog.
        tvZdunLock.setOnClickListener {
            if (tvZdunLock.tag == "1") {
                context.startActivity(Intent(context, BambooBuyActivity::class.java))
            } else if (tvZdunLock.tag == "2") {
                buyZhudouCallBack(NotBalance, selectType)
            } else if (tvZdunLock.tag == "3") {
                jiesuoCallBack("")
            }
            dismiss()
        }

        // The three checkbox images act as one radio group, where ic_check_box1 marks the selected
        // one. Picking check-in leaves money unchanged, because setBtnStyle checks type 3 before
        // it looks at the balance.
        ivJiesuoValue.setOnClickListener {
            ivJiesuoValue.setImageResource(R.drawable.ic_check_box1)
            ivAllPrice.setImageResource(R.drawable.ic_check_box)
            ivPriceValue.setImageResource(R.drawable.ic_check_box)
            selectType = 3
            setBtnStyle()
        }

        ivAllPrice.setOnClickListener {
            ivAllPrice.setImageResource(R.drawable.ic_check_box1)
            ivPriceValue.setImageResource(R.drawable.ic_check_box)
            ivJiesuoValue.setImageResource(R.drawable.ic_check_box)
            selectType = 1
            // With the discount switch on, the whole-series discount price is charged; otherwise
            // the full whole-series price is charged.
            if (discountSwitch == true) {
                money = allEpisodeDiscountPrice
            } else {
                money = buyAllPrice
            }
            setBtnStyle()
        }

        ivPriceValue.setOnClickListener {
            ivJiesuoValue.setImageResource(R.drawable.ic_check_box)
            ivAllPrice.setImageResource(R.drawable.ic_check_box)
            ivPriceValue.setImageResource(R.drawable.ic_check_box1)
            selectType = 0
            if (discountSwitch == true) {
                money = buySingleDiscountPrice
            } else {
                money = buySinglePrice
            }
            setBtnStyle()
        }
        // This request starts the chain. Its result triggers getBuyPrice, and the price result
        // then fills the dialog.
        requestUserModel.getUserInfo()
    }

    override fun createObserver() {
        // Zero remaining uses strikes through the check-in title and hides its checkbox. Any other
        // count shows the option.
        requestHomeModel.getFrequencyResult.observe(this) {
            parseState(it, { times ->
                if (times == 0) {
                    tvJiesuoTitle.text = "已使用签到权益解锁本集"
                    tvJiesuoTitle.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
                    ivJiesuoValue.visibility = View.GONE
                } else {
                    tvJiesuoTitle.text = "使用签到权益解锁本集"
                    ivJiesuoValue.visibility = View.VISIBLE
                }
            })
        }

        requestHomeModel.getBuyPriceResult.observe(this) {
            parseState(it, { data ->
                buySinglePrice = data.currentEpisodePrice.toDouble() * 100
                // The single discount price is replaced only when the switch is on. The
                // whole-series discount is replaced only when the string is non-empty; otherwise
                // the constructor values remain.
                if (data.discountSwitch) {
                    buySingleDiscountPrice = data.discountPrice.toDouble() * 100
                }
                buyAllPrice = data.allEpisodePrice.toDouble() * 100
                if (data.allEpisodeDiscountPrice.isNotEmpty()) {
                    allEpisodeDiscountPrice = data.allEpisodeDiscountPrice.toDouble() * 100
                }

                discountSwitch = data.discountSwitch
                //单集
                money = if (data.discountSwitch) {
                    buySingleDiscountPrice
                } else {
                    buySinglePrice
                }
                //支付
                val singleMoneyString = "${buySinglePrice}蛙币"
                val singleDiscountMoneyString = "${buySingleDiscountPrice}蛙币"
                val allMoneyString = "${buyAllPrice}蛙币"
                tvSeries.text = "第${dramAmount}集"
                tvPriceValueTips.text = "第${dramAmount}集购买："
                tvPriceValue.text = singleMoneyString
                tvAllPriceText.text = allMoneyString
                if (data.discountSwitch) {
                    tvDiscountPriceValue.text = singleDiscountMoneyString

                    if (allEpisodeDiscountPrice > 0) {
                        tvAllDiscountPriceText.text = "${allEpisodeDiscountPrice}蛙币"
                    }
                } else {
                    // With no discount and equal whole-series prices, only the plain price is
                    // shown. Otherwise a positive whole-series discount is written to its own
                    // view.
                    if (buyAllPrice == allEpisodeDiscountPrice) {
                        tvAllPriceText.text = "${buyAllPrice}蛙币"
                    } else {
                        if (allEpisodeDiscountPrice > 0) {
                            tvAllDiscountPriceText.text = "${allEpisodeDiscountPrice}蛙币"
                        }
                    }

                }

                //添加中划线
                val spannableString1 = SpannableString(tvAllPriceText.text.toString())
                // Strikes through the whole-series price when the discount is on or a different
                // positive whole-series discount exists. For example, 300.0 against 200.0 is
                // struck; 300.0 against 300.0 is not.
                if (data.discountSwitch || (allEpisodeDiscountPrice > 0 && buyAllPrice != allEpisodeDiscountPrice)) {
                    spannableString1.setSpan(
                        StrikethroughSpan(),
                        0,
                        tvAllPriceText.text.toString().length,
                        0
                    )
                    tvAllPriceText.text = spannableString1
                }
                //添加文字的颜色
                val spannableString = SpannableString(tvAllPriceText.text.toString())
                spannableString.setSpan(
                    ForegroundColorSpan(context.resources.getColor(R.color.color_9CC569)),
                    0,
                    tvAllPriceText.text.toString().length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )


                //添加文字的颜色
                val priceString = tvPriceValue.text.toString()
                val spannableString2 = SpannableString(priceString)
                // tvPriceValue holds exactly singleMoneyString, so start is 0 and the whole price
                // text gets the color.
                val start = priceString.length - singleMoneyString.length
                val end = priceString.length
                spannableString2.setSpan(
                    ForegroundColorSpan(context.resources.getColor(R.color.color_9CC569)),
                    start,
                    end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                tvPriceValue.text = spannableString2
                // With the discount on, the single price is also struck through; the discounted
                // amount appears in tvDiscountPriceValue.
                if (data.discountSwitch) {
                    val s = SpannableString(tvPriceValue.text)
                    s.setSpan(
                        StrikethroughSpan(),
                        0,
                        tvPriceValue.text.toString().length,
                        0
                    )
                    tvPriceValue.text = s
                }

                // Colors the text from index 5, right after the five-character label, to the end
                // of the expiration date.
                val s = SpannableString("有效期限：${data.expirationDate}")
                s.setSpan(
                    ForegroundColorSpan(context.resources.getColor(R.color.color_9CC569)),
                    5,
                    5 + data.expirationDate.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                tvPerpetual.text = s
                // Prices and money are now set, so the confirm button is refreshed to match them.
                setBtnStyle()
            })
        }
        requestUserModel.userInfoData.observe(this) {
            parseState(it, { data ->

                //蛙币
                tvUsableValue.text = "蛙币余额：${data.bambooBeanBalance}"
                // The balance must be non-null here. The !! makes a null balance throw before the
                // price request below is sent.
                bambooBeanBalance = data.bambooBeanBalance?.toDouble()!!

                //获取可购买定价
                requestHomeModel.getBuyPrice(dramaSeriesId ?: "")
            }, { msg ->

            })
        }
    }

    // 0 单集 1全集 3使用签到权益
    private var selectType = 0

    /**
     * Holds 0.0 until the user-info result arrives.
     */
    private var bambooBeanBalance = 0.0

    // 按钮 tag：1 蛙币不足  2 蛙币足够 3使用签到权益
    private fun setBtnStyle() {
        if (selectType == 3) {
            tvZdunLock.text = "立即解锁"
            tvZdunLock.setSolid(context.resources.getColor(R.color.color_9CC569))
            tvZdunLock.setTextColor(context.resources.getColor(R.color.white))
            tvZdunLock.tag = "3"
        } else if (bambooBeanBalance < money) {
            tvZdunLock.text = "蛙币余额不足，请充值"
            tvZdunLock.setSolid(context.resources.getColor(R.color.color_tran12_9CC569))
            tvZdunLock.setTextColor(context.resources.getColor(R.color.color_9CC569))
            tvZdunLock.tag = "1"

            NotBalance = "1"

        } else {
            tvZdunLock.text = "确认消耗${money}蛙币"
            tvZdunLock.setSolid(context.resources.getColor(R.color.color_9CC569))
            tvZdunLock.setTextColor(context.resources.getColor(R.color.white))
            tvZdunLock.tag = "2"
        }
    }

    /**
     * Starts as "0". setBtnStyle sets it to "1" when the balance falls short, and the confirm
     * button passes it to buyZhudouCallBack.
     */
    var NotBalance = "0"

    /**
     * Each view is looked up on its first access, which happens in onCreate or later, once the
     * layout from getImplLayoutId is in place.
     */
    private val tvJiesuoTitle: TextView by lazy { findViewById(R.id.tv_jiesuo_title) }
    private val ivCover: ImageView by lazy { findViewById(R.id.iv_cover) }
    private val tvDramaname: TextView by lazy { findViewById(R.id.tv_dramaname_id) }
    private val tvSeries: TextView by lazy { findViewById(R.id.tv_series_id) }
    private val tvPriceValueTips: TextView by lazy { findViewById(R.id.tv_price_value_tips) }
    private val tvPriceValue: TextView by lazy { findViewById(R.id.tv_price_value_id) }
    private val tvDiscountPriceValue: TextView by lazy { findViewById(R.id.tv_discount_price_value_id) }
    private val tvUsableValue: TextView by lazy { findViewById(R.id.tv_zd_value_id) }
    private val tvZdunLock: SuperTextView by lazy { findViewById(R.id.tv_zdunlock_id) }
    private val tvPerpetual: TextView by lazy { findViewById(R.id.tv_perpetual_id) }

    private val tvAll: TextView by lazy { findViewById(R.id.tv_all) }
    private val tvAllPriceTips: TextView by lazy { findViewById(R.id.tv_all_price_tips) }
    private val tvAllPriceText: TextView by lazy { findViewById(R.id.tv_all_price_id) }
    private val tvAllDiscountPriceText: TextView by lazy { findViewById(R.id.tv_all_discount_price_id) }

    private val ivVip: ImageView by lazy { findViewById(R.id.iv_vip) }
    private val ivSvip: ImageView by lazy { findViewById(R.id.iv_svip) }
    private val ivAllPrice: ImageView by lazy { findViewById(R.id.iv_all_price) }
    private val ivPriceValue: ImageView by lazy { findViewById(R.id.iv_price_value) }
    private val ivJiesuoValue: ImageView by lazy { findViewById(R.id.iv_jiesuo_value) }

    /**
     * Holds -1 until onCreate copies mlistenPermission into it.
     */
    private var listenPermission = -1

    /**
     * Layout that supplies every view id looked up above.
     */
    override fun getImplLayoutId(): Int = R.layout.buy_drama_pop1
}
