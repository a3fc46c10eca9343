/*
 * Drives a password-reset screen: a phone number gates a captcha check, and the captcha result is
 * passed with the phone to request a verification code. That code and a password entered twice are
 * then submitted to set the new password. The captcha client is configured and initialised in
 * onCreate, used on each send-code click and released in onDestroy. The outcome of the password
 * request arrives through the observer registered in createObserver. After each captcha success, a
 * coroutine countdown locks the send button for sixty seconds.
 */
package com.velvador.ui.user

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.Toast
import com.blankj.utilcode.util.ToastUtils
import com.geetest.captcha.GTCaptcha4Client
import com.geetest.captcha.GTCaptcha4Config
import com.gyf.immersionbar.ImmersionBar
import com.velvador.R
import com.velvador.base.BaseActivity
import com.velvador.databinding.ActivityForgetMainBinding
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

class ForgetActivity : BaseActivity<BaseViewModel, ActivityForgetMainBinding>(),
    View.OnClickListener {

    var version = "1.9.4.1"
    var gtcClient: GTCaptcha4Client? = null

    private val userRequest: RequestUserModel by lazy { RequestUserModel() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val params: MutableMap<String, Any> = HashMap()
        params["displayMode"] = 0
        params["bgColor"] = "#00000000"
        params["rem"] = 0.6

        val hideBar = JSONArray()
        hideBar.put("close").put("refresh")
        params.put("hideBar", hideBar)

        params["nextWidth"] = "500px"
        params["hideSuccess"] = true

        val gtConfig: GTCaptcha4Config =
            GTCaptcha4Config.Builder().setParams(params).build()

        // The client has to be initialised here before onClick calls verifyWithCaptcha on it.
        gtcClient = GTCaptcha4Client.getClient(this)
        gtcClient?.init("YOUR_GEETEST_CAPTCHA_ID", gtConfig)
    }

    override fun onDestroy() {
        super.onDestroy()
        gtcClient?.destroy()//释放验证码资源
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(true)
            titleBar(mDatabind.loginToolbar)
            init()
        }
        mDatabind.click = this
        mDatabind.loginToolbar.setNavigationOnClickListener { finish() }
    }

    override fun initData() {

    }

    override fun createObserver() {
        //接收密码设置结果
        userRequest.loginPasswordSetResult.observe(this) { resultState ->
            parseState(resultState, {
                // parseState passes the boolean payload to the first lambda on success. Only true
                // closes the screen; false keeps it open for another try. The second lambda shows
                // the error message.
                if (it) {
                    ToastUtils.showShort("密码设置成功")
                    finish()
                } else {
                    ToastUtils.showShort("密码设置失败")
                }
            }, {
                ToastUtils.showShort(it.errorMsg)
            })
        }
    }


    override fun onClick(v: View?) {
        // A click on an EditText only brings its cursor back and skips reading the fields.
        if (v is EditText) {
            v.isCursorVisible = true
            return
        }
        val phone = mDatabind.loginPhone.text.toString()
        val pwd = mDatabind.loginPwd.text.toString()
        val pwd2 = mDatabind.loginPwd1.text.toString()
        val code = mDatabind.loginCode.text.toString()
        when (v?.id) {
            R.id.login_get -> {
                if (checkPhone(phone)) {
                    // Listeners go on the client before verifyWithCaptcha starts the challenge. On
                    // success, five fields of the JSON result are forwarded with the phone so the
                    // server can verify the captcha again before it sends the code.
                    gtcClient?.addOnSuccessListener { isSuccess: Boolean, jsonStr: String? ->
                        if (isSuccess) {
                            val res = JSONObject(jsonStr)
                            // The countdown starts as soon as the captcha passes, before the code
                            // request is made.
                            verifyTimer()
                            //在这里将result传给后端进行二次验证
                            val captcha_id = res.optString("captcha_id")

                            val lot_number = res.optString("lot_number")

                            val pass_token = res.optString("pass_token")

                            val gen_time = res.optString("gen_time")

                            val captcha_output = res.optString("captcha_output")

                            userRequest.getUserVerifyCode(phone, captcha_id, lot_number, pass_token, gen_time, captcha_output)

                            Toast.makeText(this, "验证码已发送", Toast.LENGTH_LONG).show()
                        }
                    }
                    gtcClient?.addOnFailureListener { e ->
                        run {

                        }
                    }//用于捕获获取验证码失败的异常
                    gtcClient?.verifyWithCaptcha()
                }
            }
            R.id.login_submit -> {
                // The checks run in order and only the first failure is shown. For example, an
                // empty code with mismatched passwords reports only the missing code.
                if (code.isEmpty()) {
                    ToastUtils.showShort("请输入验证码")
                }else if (pwd.isEmpty()) {
                    ToastUtils.showShort("请输入密码")
                }else if (pwd != pwd2) {
                    ToastUtils.showShort("两次输入密码不一致，请重新输入")
                }else {
                    userRequest.loginPasswordSet(phone, pwd, code)
                }
            }
        }

    }

    /**
     * 开启发送验证码倒计时
     */
    fun verifyTimer() {
        // With 60 there are 61 ticks, from 60s down to 0s, about a second apart; then onFinish
        // re-enables the button.
        countDownCoroutines(60,
            onTick = {
                mDatabind.loginGet.isEnabled = false
                mDatabind.loginGet.text = "${it}s"
            },
            onFinish = {
                mDatabind.loginGet.isEnabled = true
                mDatabind.loginGet.text = "发送验证码"
            })
    }


    // 协程计时器
    fun countDownCoroutines(
        total: Int,
        onTick: (Int) -> Unit,
        onStart: (() -> Unit)? = null,
        onFinish: (() -> Unit)? = null
    ): Job {
        // Emits total down to 0 inclusive with a one-second delay after each value, so total=3
        // shows 3, 2, 1, 0 over about four seconds. onCompletion also runs if the flow is
        // cancelled, and the returned Job is the handle for cancelling it.
        return flow {
            for (i in total downTo 0) {
                emit(i)
                delay(1000)
            }
        }
            .flowOn(Dispatchers.Main)
            .onStart { onStart?.invoke() }
            .onCompletion { onFinish?.invoke() }
            .onEach { onTick.invoke(it) }
            .launchIn(CoroutineScope(Dispatchers.Main))
    }

    /**
     * 校验电话号码
     */
    fun checkPhone(phoneStr: String): Boolean {
        // Only the length is checked, so any string of 11 or more characters passes, digits or
        // not.
        if (phoneStr.isEmpty() || phoneStr.length < 11) {
            Toast.makeText(this, "请正确填写手机号", Toast.LENGTH_LONG).show()
            return false
        }
        return true
    }


    /**
     * 校验验证码
     */
    fun checkCode(codeStr: String): Boolean {
        // Same length-only rule, with a minimum of four characters.
        if (codeStr.isEmpty() || codeStr.length < 4) {
            Toast.makeText(this, "请正确填写验证码", Toast.LENGTH_LONG).show()
            return false
        }
        return true
    }
}
