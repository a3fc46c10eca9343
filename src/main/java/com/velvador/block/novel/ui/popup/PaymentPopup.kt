/*
 * Shows a dialog for buying a whole book identified by bookId with in-app currency. It loads the
 * book's cover, title and status, fetches the user's balance, and only then queries the book's
 * price. The price result sets isPurchased, which decides whether submit places the order or opens
 * the recharge screen. A successful order is reported through onKeyClick with CLICK_SUBMIT, and
 * each dismiss reports CLICK_CLOSE when the callback is set.
 */
package com.velvador.block.novel.ui.popup

import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.velvador.R
import com.velvador.base.BaseDialogViewModel
import com.velvador.base.parseState
import com.velvador.bean.UserInfoBean
import com.velvador.block.novel.model.NovelDetailRequest
import com.velvador.block.novel.model.NovelPlayerRequest
import com.velvador.ui.user.VipBuyActivity
import com.velvador.ui.wallet.BambooBuyActivity
import com.velvador.utils.GlideUtils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

//整书购买弹窗
class PaymentPopup(var activity: AppCompatActivity,var bookId: String? = null) : BaseDialogViewModel<BaseViewModel>(activity), View.OnClickListener {

    /**
     * Views are looked up on first access, so they can only be used once the popup's layout
     * exists, which is from onCreate on.
     */
    private val close: ImageView by lazy {findViewById(R.id.close)}
    private val image: ImageView by lazy {findViewById(R.id.image)}
    private val title: TextView by lazy {findViewById(R.id.title)}
    private val label: ImageView by lazy {findViewById(R.id.label)}
    private val state: TextView by lazy {findViewById(R.id.state)}
    private val lock: ImageView by lazy {findViewById(R.id.lock)}
    private val gather: TextView by lazy {findViewById(R.id.gather)}
    private val check: CheckBox by lazy {findViewById(R.id.check)}
    private val money: TextView by lazy {findViewById(R.id.money)}
    private val submit: TextView by lazy {findViewById(R.id.submit)}
    private val surplus: TextView by lazy {findViewById(R.id.surplus)}
    private val vip: ImageView by lazy {findViewById(R.id.vip)}
    private val svip: ImageView by lazy {findViewById(R.id.svip)}
    /**
     * Receives a success flag and one of the CLICK_ codes; lateinit, so the caller must assign it
     * before the close button is tapped.
     */
    lateinit var onKeyClick: (status: Boolean, id: Int) -> Unit

    /**
     * Starts false and is only ever set to true, by the price observer.
     */
    private var isPurchased = false //余额是否足够购买

    private val requestDetailModel: NovelDetailRequest by lazy { NovelDetailRequest() }
    private val requestPlayerModel: NovelPlayerRequest by lazy { NovelPlayerRequest() }
    private var userBean: UserInfoBean? = null

    override fun getImplLayoutId(): Int { return R.layout.in_payment_popup }

    override fun onCreate() {
        super.onCreate()

        // dismiss does not stop setup here. createObserver skips its requests when bookId is null.
        if (bookId == null){ dismiss() }

        close.setOnClickListener {
            // The dismiss call below invokes the callback again when it is set.
            onKeyClick.invoke(false, CLICK_CLOSE); dismiss()
        }
        submit.setOnClickListener(this)
        vip.setOnClickListener(this)
        svip.setOnClickListener(this)
    }

    override fun createObserver() {
        super.createObserver()
        if (bookId == null) return

        // The price query is started from inside this observer, so userBean is already set when
        // the price observer compares balances.
        requestPlayerModel.userInfoData.observe(this) {//用户信息
            parseState(it, {
                this.userBean = it
                surplus.text = "蛙币余额：${it.bambooBeanBalance}"
                requestPlayerModel.getBookOrderGetPrice(bookId!!)
            },{
            })
        }
        requestPlayerModel.getUserInfo()

        requestDetailModel.v2HomeBookDetail.observe(this) {//小说详情
            parseState(it, {
                GlideUtils.loadImageRound(context, image, it.picUrl, 4)
                // The statement after the semicolon is not part of the else, so the label is made
                // visible for both icons.
                if (it.readPermission == 1) label.setImageResource(R.drawable.in_vip_icon_01)
                else label.setImageResource(R.drawable.in_svip_icon_01) ; label.isVisible = true
                title.text = it.bookName
                state.text = "${it.bookStatusFlag}·共${it.indexList?.size}集"
            },{
            })
        }
        requestDetailModel.getV2HomeBookDetail(bookId!!)

        requestPlayerModel.bookOrderGetPrice.observe(this) {//整书价格查询
            parseState(it, {
                // Price is scaled by 100 before comparing, e.g. bookFinalPrice 1.5 gives 150, so a
                // balance of 120 keeps isPurchased false.
                if (userBean?.bambooBeanBalance?.toInt()!! < (it.bookFinalPrice * 100).toInt()) {//余额不足
                    submit.text = "蛙币余额不足，请充值"
                }else{//余额充足
                    isPurchased = true
                }
                money.text = "整书购买：${(it.bookFinalPrice * 100).toInt()}蛙币"
            },{
            })
        }
        // The order result is a Boolean. Nothing is reported when onKeyClick was never assigned.
        requestPlayerModel.bookOrderPlaceOrder.observe(this) {//内转蛙币解锁
            parseState(it, {
                if (::onKeyClick.isInitialized){
                    if (it)  onKeyClick.invoke(it, CLICK_SUBMIT)
                    else ToastUtils.showShort("购买失败~")
                }
            },{
            })
        }
    }

    override fun onClick(v: View?) {
        if (v == null) return
        if (v == submit) {
            // Returning here skips the final dismiss, so the dialog stays open until the box is
            // checked.
            if (!check.isChecked)  { ToastUtils.showShort("请勾选后在购买~") ; return }
            if (!isPurchased) ActivityUtils.startActivity(Intent(context, BambooBuyActivity::class.java))//余额不足 充值
            else requestPlayerModel.getBookOrderPlaceOrder(bookId.toString())//内转蛙币
        }
        if (v == vip) {
            ActivityUtils.startActivity(Intent(context, VipBuyActivity::class.java)
                .putExtra("type", "VIP").putExtra("status", "1"))
        }
        if (v == svip) {
            ActivityUtils.startActivity(Intent(context, VipBuyActivity::class.java)
                .putExtra("type", "SVIP").putExtra("status", "1"))
        }
        // Runs for every click that gets this far, including after the order request is sent, so
        // the popup closes without waiting for its result.
        dismiss()
    }

    override fun dismiss() {
        super.dismiss()
        //关闭时通知回调
        if (::onKeyClick.isInitialized) onKeyClick.invoke(false, CLICK_CLOSE)
    }

    companion object {
        /**
         * Passed as the id argument of onKeyClick.
         */
        val CLICK_CLOSE = 0   //关闭弹窗
        val CLICK_SUBMIT = 1  //购买
    }

}
