/*
 * Shows a single product order, looked up by the "id" extra, and lets the user copy its fields or
 * go on to redeem its card key. The request is sent again on every onResume. The observer fills
 * the views, using productType "1" for the delivery layout (v2, address, tracking) and "0" for the
 * other layout (v1, member id). The click handler, bound through mDatabind.click, copies the shown
 * text of the tapped field to the clipboard. The exchange button also opens ExchangeCdkActivity
 * with the key.
 */
package com.velvador.ui.welfare

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import com.gyf.immersionbar.ImmersionBar
import com.velvador.R
import com.velvador.base.BaseActivity
import com.velvador.databinding.ActivityOrderDetailBinding
import com.velvador.ui.user.ExchangeCdkActivity
import com.velvador.utils.GlideUtils
import com.velvador.utils.MySystemUtils
import com.velvador.viewmodel.request.RequestWelfareModel

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState

/**
 * 订单详情页
 */
class OrderDetailActivity : BaseActivity<BaseViewModel, ActivityOrderDetailBinding>(), View.OnClickListener {

    private val requestWelfareModel by lazy { RequestWelfareModel() }
    /**
     * Order id taken from the launching intent; it is sent with every queryOrderDetail call.
     */
    var id: String = ""

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false).statusBarDarkFont(true).titleBar(mDatabind.toolbar).init()
        mDatabind.toolbar.setNavigationOnClickListener { finish() }
        mDatabind.click = this
        // Throws if the activity is started without an "id" extra; OrderChildFragment always
        // supplies one.
        id = intent.getStringExtra("id")!!
    }

    override fun initData() {
    }

    override fun onResume() {
        super.onResume()
        // Reloads on each resume, so the state and key label are current after returning from
        // ExchangeCdkActivity.
        requestWelfareModel.queryOrderDetail(id)
    }

    override fun createObserver() {
        requestWelfareModel.queryOrderDetailResult.observe(this, Observer { resultState ->
            parseState(resultState, {
                GlideUtils.loadImageRound(this, mDatabind.itemIv, it.coverImgUrlStr, 8)
                // A productType other than "0" or "1" hides both v1 and v2.
                mDatabind.v2.visibility = if (it.productType == "1") View.VISIBLE else View.GONE
                mDatabind.v1.visibility = if (it.productType == "0") View.VISIBLE else View.GONE
                mDatabind.tvName.text = it.productName
                mDatabind.tvPrice.text = it.price
                mDatabind.tvCount.text = "x" + it.productNum
                mDatabind.tvNo.text = it.orderId
                mDatabind.tvPrice1.text = it.price + "竹豆"

                when (it.state) {
                    "0" -> { // 待发货
                        mDatabind.tvState.text = "待发货"
                        mDatabind.tvState.setTextColor(ContextCompat.getColor(this, R.color.color_ff4374))
                    }
                    "1" -> { // 已发货
                        mDatabind.tvState.text = "已发货"
                        mDatabind.tvState.setTextColor(ContextCompat.getColor(this, R.color.color_text_black))
                    }
                    "2" -> { // 已完成
                        mDatabind.tvState.text = "已完成"
                        mDatabind.tvKeyExchange.text = "已兑换"
                        mDatabind.tvState.setTextColor(ContextCompat.getColor(this, R.color.color_text_gray))
                    }
                }
                // Label and colour of the exchange button are set here for every state, after the
                // when block. For example, state "2" gives grey "已兑换" and state "0" gives "立即兑换"
                // in color_ff4374.
                mDatabind.tvKeyExchange.text = if (it.state == "2") "已兑换" else "立即兑换"
                mDatabind.tvKeyExchange.setTextColor(
                    if (it.state == "2") ContextCompat.getColor(this, R.color.color_text_gray) else ContextCompat.getColor(this, R.color.color_ff4374)
                )
                if (it.productType == "1") {
                    mDatabind.tvAName.text = it.fullName
                    mDatabind.tvAddress.text = it.addr
                    mDatabind.tvTel1.text = it.phonenumber
                    // The tracking row is hidden only when trackingNumber is null; an empty string
                    // still shows the row.
                    mDatabind.vPs.visibility = if (it.trackingNumber != null) View.VISIBLE else View.GONE
                    mDatabind.tvPs.text = it.trackingNumber
                } else {
                    mDatabind.tvTel.text = it.phonenumber
                    mDatabind.tvId.text = it.memberId
                }
                // When cardKey is null, v3 is hidden and tvKey is set to an empty string, so
                // copying the key yields empty text.
                mDatabind.v3.visibility = if (it.cardKey != null) View.VISIBLE else View.GONE
                mDatabind.tvKey.text = it.cardKey?:""
                mDatabind.tvKf.text = it.weChat
            }, {

            })
        })
    }

    override fun onClick(v: View?) {
        // Each branch copies the current text of the matching view, so what is copied is what the
        // observer last displayed.
        when (v?.id) {
            R.id.tv_ps -> {
                MySystemUtils.copyToClipboard(this, mDatabind.tvPs.text.toString())
                Toast.makeText(this, "已复制", Toast.LENGTH_LONG).show()
            }
            R.id.tv_no -> {
                MySystemUtils.copyToClipboard(this, mDatabind.tvNo.text.toString())
                Toast.makeText(this, "已复制", Toast.LENGTH_LONG).show()
            }
            R.id.tv_kf -> {
                MySystemUtils.copyToClipboard(this, mDatabind.tvKf.text.toString())
                Toast.makeText(this, "已复制", Toast.LENGTH_LONG).show()
            }
            R.id.tv_key_l -> {
                MySystemUtils.copyToClipboard(this, mDatabind.tvKey.text.toString())
                Toast.makeText(this, "已复制", Toast.LENGTH_LONG).show()
            }
            // 兑换码兑换
            R.id.tv_key_exchange ->{
                // The key is both copied and passed as the "key" extra with "type" set to "1", so
                // it is available in ExchangeCdkActivity either way.
                MySystemUtils.copyToClipboard(this, mDatabind.tvKey.text.toString())
                Toast.makeText(this, "已复制", Toast.LENGTH_LONG).show()
                startActivity(Intent(this, ExchangeCdkActivity::class.java).putExtra("key", mDatabind.tvKey.text.toString()).putExtra("type", "1"))

            }
        }
    }
}
