/*
 * Runs a withdrawal form that collects an amount, bank type, card number, real name and an SMS
 * code, then submits them as one withdrawal request. initView asks for the minimum amount and the
 * bank list and sets up a captcha client. createObserver then writes the minimum and bank list
 * into the min and bankList fields and reacts to the code and withdrawal results. onClick either
 * validates the form against min and submits it, or runs the captcha and then requests the SMS
 * code. verifyTimer locks the send-code view during a per-second countdown built by
 * countDownCoroutines.
 */
package com.velvador.ui.user

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ToastUtils
import com.geetest.captcha.GTCaptcha4Client
import com.geetest.captcha.GTCaptcha4Config
import com.gyf.immersionbar.ImmersionBar
import com.velvador.R
import com.velvador.base.BaseActivity
import com.velvador.bean.BankBean
import com.velvador.databinding.ActivityWithdrawBinding
import com.velvador.utils.CacheUtil
import com.velvador.viewmodel.request.RequestInviteModel
import com.velvador.viewmodel.request.RequestUserModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState
import org.json.JSONArray
import org.json.JSONObject
import java.util.HashMap

class WithdrawActivity : BaseActivity<BaseViewModel, ActivityWithdrawBinding>(),
    View.OnClickListener {

    /**
     * Created in initView and destroyed in onDestroy; it is nullable, so the click and teardown
     * code reach it through safe calls.
     */
    var gtcClient: GTCaptcha4Client? = null
    private val requestInviteModel: RequestInviteModel by lazy { RequestInviteModel() }

    var bankList = arrayListOf<BankBean>()
    /**
     * Holds the minimum withdrawal amount as text, so it can be shown in prompts unchanged and
     * parsed only when the form is submitted.
     */
    var min = ""
    override fun initData() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false)
            .statusBarDarkFont(true)
            .titleBar(mDatabind.toolbar)
            .init()
        mDatabind.click = this
        mDatabind.toolbar.setNavigationOnClickListener {
            finish()
        }
        // Both requests start as soon as the view is built; their results arrive through the
        // observers registered in createObserver.
        requestInviteModel.queryWithdrawalLimit()
        requestInviteModel.bankList()
        mDatabind.tvTips.text = "验证码将发送至您绑定的手机：" + CacheUtil.user.phonenumber
        val map: MutableMap<String?, Any?> = HashMap()
        map["displayMode"] = 0
        // The eight-digit hex colour puts alpha first, so an alpha of zero makes the captcha
        // background fully transparent.
        map["bgColor"] = "#00000000"
        map["rem"] = 0.6
        //指定需要隐藏的图标列表
        map["hideBar"] = JSONArray().put("close").put("refresh")
        map["nextWidth"] = "500px"
        map["hideSuccess"] = true
        val config: GTCaptcha4Config = GTCaptcha4Config.Builder()
            .setParams(map)
            .build()
        gtcClient = GTCaptcha4Client.getClient(this)
        // This only configures the client; the captcha itself is shown later, when the send-code
        // view is clicked.
        gtcClient?.init("YOUR_CAPTCHA_ID", config)
    }

    override fun createObserver() {
        requestInviteModel.queryWithdrawalLimitResult.observe(this) { resultState ->
            parseState(resultState, {
                min = it
                // For example, a limit of "100" is shown as 最低100元.
                mDatabind.tv2.text = "最低${it}元"
            }, {
            })
        }
        requestInviteModel.bankListResult.observe(this) { resultState ->
            parseState(resultState, {
                bankList.clear()
                // Swaps in the received list object, so after this the field refers to the list
                // from the result rather than to the earlier one.
                bankList = it
            }, {
            })
        }

        userRequest.userVerifyCodeData.observe(this, Observer { resultState ->
            parseState(resultState,{
                verifyTimer()
            },{
                ToastUtils.showShort(it.errorMsg)
            })
        })

        requestInviteModel.withdrawMoneyResult.observe(this) { resultState ->
            parseState(resultState, {
                // The withdrawal result is a Boolean; only true opens the result screen, with "-1"
                // passed as its id extra.
                if (it){
                    startActivity(Intent(this,WithdrawResultActivity::class.java).putExtra("id","-1"))
                }else{
                    ToastUtils.showShort("提现申请提交失败")
                }
            }, {
                ToastUtils.showShort(it.errorMsg)
            })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the captcha client after the superclass teardown has run.
        gtcClient?.destroy()
    }

    private val userRequest: RequestUserModel by lazy { RequestUserModel() }
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.btn_submit -> {
                // The checks run in field order and stop at the first empty field, so each click
                // shows at most one toast.
                if (mDatabind.edAmount.text.isEmpty()){
                    ToastUtils.showShort("请输入提现金额")
                    return
                }
                if (mDatabind.edBankName.text.isEmpty()){
                    ToastUtils.showShort("请输入银行类型")
                    return
                }
                if (mDatabind.edBankNo.text.isEmpty()){
                    ToastUtils.showShort("请输入银行卡号")
                    return
                }
                if (mDatabind.edName.text.isEmpty()){
                    ToastUtils.showShort("请输入真实姓名")
                    return
                }
                if (mDatabind.edCode.text.isEmpty()){
                    ToastUtils.showShort("请输入验证码")
                    return
                }

                val s = mDatabind.edAmount.text.toString()
                if (s.last() == '.') {
                    ToastUtils.showShort("提现金额输入有误，请重新请输入")
                    return
                }

                // min starts as an empty string and is only filled once the withdrawal limit
                // arrives; until then no minimum is applied here.
                if (s.toDouble() < (min.toDoubleOrNull() ?: 0.0)) {
                    // For example, with min "100" and an amount of "50", 50.0 < 100.0, so this
                    // toast shows and nothing is sent.
                    ToastUtils.showShort("提现金额不能低于${min}元")
                    return
                }
                // The arguments go in this order: amount, card number, name, bank type, code; the
                // outcome comes back through withdrawMoneyResult.
                requestInviteModel.withdrawMoney(s,mDatabind.edBankNo.text.toString(),mDatabind.edName.text.toString(),
                    mDatabind.edBankName.text.toString(),mDatabind.edCode.text.toString())
            }
            R.id.tv_send -> {
                // Listeners are registered before verifyWithCaptcha so that they receive this
                // run's result. On success, the captcha JSON supplies five fields that are
                // forwarded to the code request; optString gives an empty string for a missing key
                // instead of throwing.
                gtcClient?.addOnSuccessListener { isSuccess, jsonStr ->
                    if (isSuccess) {
                        val json = JSONObject(jsonStr)
                        verifyTimer()
                        userRequest.getUserVerifyCode(
                            CacheUtil.user.phonenumber!!,
                            json.optString("captcha_id"),
                            json.optString("lot_number"),
                            json.optString("pass_token"),
                            json.optString("gen_time"),
                            json.optString("captcha_output")
                        )
                        Toast.makeText(this@WithdrawActivity, "验证码已发送", Toast.LENGTH_LONG).show()
                    }
                }

                gtcClient?.addOnFailureListener {
                }
                // Starts the captcha; its success listener starts the countdown and requests a
                // code for the cached phone number.
                gtcClient?.verifyWithCaptcha()
            }
        }
    }

    /**
     * Disables the send view and shows the remaining seconds on each tick, then restores its
     * label, colour and enabled state in onFinish; no onStart action is passed.
     */
    fun verifyTimer() {
        countDownCoroutines(60, {
            mDatabind.tvSend.isEnabled = false
            mDatabind.tvSend.setTextColor(ContextCompat.getColor(this, R.color.color_text_gray1))
            mDatabind.tvSend.text = "${it}s"
        }, null, {
            mDatabind.tvSend.isEnabled = true
            mDatabind.tvSend.setTextColor(ContextCompat.getColor(this, R.color.color_ff4374))
            mDatabind.tvSend.text = "发送验证码"
        })
    }

    // Emits total down to 0, one value per second, on the main thread.
    fun countDownCoroutines(
        total: Int, onTick: (Int) -> Unit, onStart: (() -> Unit)? = null,
        onFinish: (() -> Unit)? = null
    ): Job {
        // For example, total 60 emits 60, 59, down to 0, which is 61 ticks; each emit is followed
        // by a one-second delay, so onFinish runs about 61 seconds after the start.
        return flow {
            (total downTo 0).forEach {
                emit(it)
                // The delay comes after the emit, so the first tick shows at once rather than
                // after a second.
                delay(1000)
            }
        }.flowOn(Dispatchers.Main)
            .onStart { onStart?.invoke() }
            .onCompletion { onFinish?.invoke() }
            .onEach { onTick.invoke(it) }
            .launchIn(CoroutineScope(Dispatchers.Main))
    }

}
