/*
 * Shows one product passed in the intent extra "data" and lets the user choose a quantity.
 * Depending on productType, the user also gives either a shipping address or a phone number, and
 * the order is then placed through RequestWelfareModel. initView fills the product views and
 * requests the address list. createObserver picks an address from that list, replaces it when
 * eventViewModel.addressChoose fires, and reacts to the order result. onClick changes count and
 * recomputes the totals, opens AddressListActivity to choose an address, or confirms and submits;
 * addressInfo and count are read at submit time.
 */
package com.velvador.ui.welfare

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.velvador.R
import com.velvador.base.BaseActivity
import com.velvador.bean.AddressBean
import com.velvador.bean.IntegralProductBean
import com.velvador.databinding.ActivityConfirmOrderBinding
import com.velvador.eventViewModel
import com.velvador.ext.showTipsMessage
import com.velvador.utils.GlideUtils
import com.velvador.viewmodel.request.RequestWelfareModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState

/**
 * @Description: 确认订单类
 */
class ConfirmOrderActivity : BaseActivity<BaseViewModel, ActivityConfirmOrderBinding>(),
    View.OnClickListener {

    /**
     * Address sent with type "1" orders; it is set from the list result or from a choice made in
     * AddressListActivity, and it stays null until one of those arrives.
     */
    private var addressInfo: AddressBean? = null
    var productBean: IntegralProductBean? = null
    /**
     * Quantity to order; it starts at 1 and stays at 1 or more, because tv_sub only decrements
     * when count is above 1.
     */
    var count: Int = 1

    /**
     * Created directly by its constructor on first use, so it belongs to this activity instance.
     */
    private val requestWelfareModel: RequestWelfareModel by lazy { RequestWelfareModel() }

    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {

        //状态栏配置
        ImmersionBar.with(this, false).run {
            statusBarDarkFont(true)
            titleBar(mDatabind.toolbar)
            init()
        }

        // Product handed in by the caller; the view setup, price totals and submit all read from
        // it.
        productBean = intent.getParcelableExtra<IntegralProductBean>("data")!!

        mDatabind.toolbar.setNavigationOnClickListener {
            finish()
        }

        mDatabind.click = this

        productBean?.let {

            // productType "1" shows the address row and "0" shows the v4 section; any other value
            // hides both.
            mDatabind.vAddress.visibility = if (it.productType == "1") View.VISIBLE else View.GONE
            mDatabind.v4.visibility = if (it.productType == "0") View.VISIBLE else View.GONE

            //封面图片
            GlideUtils.loadImageRound(
                this,
                mDatabind.itemIv,
                it.coverImgUrlStr!!,
                0
            )

            mDatabind.tvName.text = it.productName
            mDatabind.tvPrice.text = it.price
            mDatabind.tvAllCount.text = "共${count}件商品"
            // Total is count times price parsed as a Double, e.g. price "25" with count 2 gives
            // 50.0 followed by the unit text.
            mDatabind.tvAllPrice.text = "${count * it.price!!.toDouble()}竹豆"
            mDatabind.btnSubmit.text = "立即兑换${count * it.price!!.toDouble()}竹豆"

        }

        // Starts the address fetch; the result arrives in the addressListResult observer in
        // createObserver.
        requestWelfareModel.addressList()

    }

    override fun createObserver() {

        requestWelfareModel.addressListResult.observe(this) {
            parseState(it, {

                // An empty list leaves addressInfo unchanged, so a type "1" submit with nothing
                // chosen shows the empty-address toast.
                if (it.isEmpty()) {

                    mDatabind.tvAddress.text = "新增收货地址"

                } else {

                    // Checks every entry; if several have isDefault "1", the last one wins.
                    it.forEach {

                        if (it.isDefault == "1") {

                            addressInfo = it

                        }

                    }

                    // With no default in the list, the first entry is used, unless an address
                    // chosen earlier through addressChoose is already held.
                    if (addressInfo == null){

                        addressInfo = it[0]

                    }

                    mDatabind.tvAddress.text =
                        "${addressInfo!!.province}${addressInfo!!.city}${addressInfo!!.area}\n${addressInfo!!.detailAddr}\n${addressInfo!!.fullName}${addressInfo!!.phonenumber}"

                }

            }, {

            })
        }


        // Receives the entry picked in AddressListActivity, opened from v_address; it replaces
        // whatever address the list result set.
        eventViewModel.addressChoose.observeInActivity(this, Observer {

            addressInfo = it
            mDatabind.tvAddress.text =
                "${addressInfo!!.province}${addressInfo!!.city}${addressInfo!!.area}\n${addressInfo!!.detailAddr}\n${addressInfo!!.fullName}${addressInfo!!.phonenumber}"


        })

        requestWelfareModel.integralPlaceOrderResult.observe(this) {
            parseState(it, {

                if (it) {

                    // Both buttons post true to integralExchangeSuccess and close this page; the
                    // confirm button also opens OrderActivity first.
                    showTipsMessage(
                        "我的订单", "确定", "提示", "当前订单兑换成功",
                        onSuccess = {
                            startActivity(Intent(this, OrderActivity::class.java))
                            eventViewModel.integralExchangeSuccess.value = true
                            finish()
                        },
                        onCancel = {
                            eventViewModel.integralExchangeSuccess.value = true
                            finish()
                        }
                    )

                } else {
                    showTipsMessage("确定", "", "提示", "当前订单兑换失败")
                }

            }, {

                // A failed request shows the error message carried by the state.
                showTipsMessage("确定", "", "提示", it.errorMsg)

            })
        }


    }

    override fun initData() {

    }


    /**
     * Receives clicks from views bound through mDatabind.click.
     */
    override fun onClick(v: View?) {

        when (v?.id) {

            R.id.v_address -> {

                startActivity(
                    Intent(this, AddressListActivity::class.java)
                        .putExtra("type", "choose")
                )

            }

            R.id.tv_add -> {

                // No upper limit is applied to count; tvCount and both totals are recomputed from
                // the new value.
                count++
                mDatabind.tvCount.text = count.toString()
                mDatabind.tvAllCount.text = "共${count}件商品"
                mDatabind.tvAllPrice.text = "${count * productBean!!.price!!.toDouble()}竹豆"
                mDatabind.btnSubmit.text = "立即兑换${count * productBean!!.price!!.toDouble()}竹豆"

            }

            R.id.tv_sub -> {

                if (count > 1) {

                    count--
                    mDatabind.tvCount.text = count.toString()
                    mDatabind.tvAllCount.text = "共${count}件商品"
                    mDatabind.tvAllPrice.text = "${count * productBean!!.price!!.toDouble()}竹豆"
                    mDatabind.btnSubmit.text = "立即兑换${count * productBean!!.price!!.toDouble()}竹豆"

                }

            }

            // Type "1" needs an address id, and every other type needs a phone number.
            R.id.btn_submit -> {

                if (productBean!!.productType == "1") {

                    if (addressInfo == null) {

                        ToastUtils.showShort("收货地址不能为空")

                    } else {

                        // The order is only sent after the dialog is confirmed; its content reuses
                        // the total already shown in tvAllPrice.
                        showTipsMessage("确认兑换", title = productBean!!.productName!!,
                            content = "确认支付${mDatabind.tvAllPrice.text}", onSuccess = {

                                requestWelfareModel.integralPlaceOrder(
                                    productBean!!.productId!!,
                                    count.toString(),
                                    addressInfo!!.addrId!!
                                )

                            })

                    }

                } else {

                    // Only emptiness is checked; the text is sent as phonenumber instead of an
                    // address id.
                    if (mDatabind.edTel.text.toString().isEmpty()){

                        ToastUtils.showShort("收货手机号码不能为空")

                    }else{

                        showTipsMessage("确认兑换", title = productBean!!.productName!!,
                            content = "确认支付${mDatabind.tvAllPrice.text}", onSuccess = {

                                requestWelfareModel.integralPlaceOrder(
                                    productBean!!.productId!!,
                                    count.toString(),
                                    phonenumber = mDatabind.edTel.text.toString()
                                )

                            })

                    }

                }

            }

        }

    }

}
