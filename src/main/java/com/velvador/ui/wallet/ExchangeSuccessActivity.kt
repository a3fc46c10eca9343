/*
 * Confirms a finished exchange by showing the bean amount passed in the "count" extra and the
 * user's current bean balance from a fresh user-info fetch. The confirm button posts "welfare" on
 * the shared bottomBarRefreshEvent, which also finishes CommissionMainActivity, and then closes
 * this screen; cancel closes only this screen.
 */
package com.velvador.ui.wallet

import android.os.Bundle
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SpanUtils
import com.gyf.immersionbar.ImmersionBar
import com.velvador.R
import com.velvador.base.BaseActivity
import com.velvador.databinding.ActivityExchangeSuccessBinding
import com.velvador.eventViewModel
import com.velvador.viewmodel.request.RequestUserModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState

class ExchangeSuccessActivity : BaseActivity<BaseViewModel, ActivityExchangeSuccessBinding>(), View.OnClickListener {

    private val requestUserModel: RequestUserModel by lazy { RequestUserModel() }
    var count=""
    override fun initView(savedInstanceState: Bundle?) {
        val immersionBar = ImmersionBar.with(this, false)
        immersionBar.statusBarDarkFont(true)
        immersionBar.titleBar(mDatabind.toolbar)
        immersionBar.init()
        mDatabind.toolbar.setNavigationOnClickListener { this.finish() }
        mDatabind.click=this
        // Throws if the extra is absent; CommissionMainActivity passes units * 100 as a string,
        // e.g. "300".
        count=intent.getStringExtra("count")!!
        val builder = SpanUtils().apply {
            //设置成功兑换的竹豆数量
            append("成功兑换").append(count).setClickSpan(object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    // Pink from resources, with the underline removed so the number does not look
                    // like a link.
                    ds.color = ContextCompat.getColor(this@ExchangeSuccessActivity, R.color.color_ff4374)
                    ds.isUnderlineText = false

                }

                // Tapping the number does nothing.
                override fun onClick(widget: View) {
                }
            } ).append(" 竹豆")

        }.create()
        mDatabind.tvCount.setText(builder)

        // Called once here rather than in onResume, so the balance loads once per creation.
        requestUserModel.getUserInfo()
    }




    override fun createObserver() {
        requestUserModel.userInfoData.observe(this, { resultState ->
            parseState(resultState, {
                mDatabind.apply {

                    // Shows the balance the server returns after the exchange; on error the label
                    // is left unchanged.
                    tvCount1.text = "当前${it.bambooBeanBalance}"

                }
            }, {})
        })
    }

    override fun initData() {

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_cancel -> this.finish()
            R.id.tv_sure -> {
                // Delivered to CommissionMainActivity's observer, which finishes it, so both
                // screens close together.
                eventViewModel.bottomBarRefreshEvent.setValue("welfare")
                finish()
            }
        }
    }
}
