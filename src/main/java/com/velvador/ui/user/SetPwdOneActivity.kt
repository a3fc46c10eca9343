/*
 * Runs the first step of a password change: the cached user's phone number is prefilled, a GeeTest
 * captcha must pass before a verification code is requested, and the entered code is checked on
 * the server. The captcha client is created in initView and destroyed in onDestroy. onClick starts
 * the requests through userRequest. The LiveData observers registered in createObserver react to
 * the results, either starting the 60-second resend countdown or opening SetPwdTwoActivity with
 * the code.
 */
package com.velvador.ui.user

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast

import com.blankj.utilcode.util.ToastUtils
import com.geetest.captcha.GTCaptcha4Client
import com.geetest.captcha.GTCaptcha4Config
import com.gyf.immersionbar.ImmersionBar
import com.velvador.R
import com.velvador.base.BaseActivity
import com.velvador.databinding.ActivitySetPwdOneBinding
import com.velvador.utils.CacheUtil
import com.velvador.viewmodel.request.RequestUserModel

import java.util.HashMap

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

class SetPwdOneActivity : BaseActivity<BaseViewModel, ActivitySetPwdOneBinding>() , View.OnClickListener {

    var gtcClient: GTCaptcha4Client? = null
   
    private val userRequest: RequestUserModel by lazy { RequestUserModel() }

     override fun initView(savedInstanceState: Bundle?) {
        val immersionBar = ImmersionBar.with(this, false)
        immersionBar.statusBarDarkFont(true)
        immersionBar.titleBar(mDatabind.loginToolbar)
        immersionBar.init()


        mDatabind.click = this
        mDatabind.loginToolbar.setNavigationOnClickListener {
            finish()
        }


        // The field is filled from the cached user's phonenumber, and its text is what both
        // getUserVerifyCode and checkCaptcha receive.
        mDatabind.edEmail.setText(CacheUtil.getUser().phonenumber)


        val map: MutableMap<String, Any> = HashMap()
        map["displayMode"] = 0
        map["bgColor"] = "#00000000" //配置背景颜色
        map["rem"] = 0.6 //配置的比例关系
        map["hideBar"] = JSONArray().put("close").put("refresh")
        map["nextWidth"] = "500px"
        map["hideSuccess"] = true

        val captchaConfig = GTCaptcha4Config.Builder().setParams(map).build()
        gtcClient = GTCaptcha4Client.getClient(this)
        // The client must be initialised here, before any click on get_code calls
        // verifyWithCaptcha.
        gtcClient?.init("YOUR_CAPTCHA_ID", captchaConfig)

    }

    override fun onDestroy() {
        super.onDestroy()
        // The captcha client is released after the activity's own teardown.
        gtcClient?.destroy()
    }


    override fun createObserver() {
        userRequest.userVerifyCodeData.observe(this) { resultState ->
            parseState(resultState, {
                verifyTimer()
            }, {
                ToastUtils.showShort(it.errorMsg)
            })
        }

        userRequest.checkCaptchaResult.observe(this) { resultState ->
            parseState(resultState, { result ->
                if (result){
                    startActivity(
                        Intent(
                            this@SetPwdOneActivity,
                            SetPwdTwoActivity::class.java
                        ).putExtra("code", mDatabind.edCode.text.toString())
                    )
                    finish()
                }
            }, {
                ToastUtils.showShort(it.errorMsg)
            })
        }
    }

    override fun initData() {
  
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.get_code -> {//验证码
                // The listener gets a pass flag and a JSON string; only a passed captcha leads to
                // a code request.
                gtcClient?.addOnSuccessListener { b, s ->
                    if (b){
                        val json = JSONObject(s)
                        verifyTimer()
                        val email=mDatabind.edEmail.text.toString()
                        // optString returns an empty string for a missing key, so absent fields
                        // are sent as empty values rather than throwing.
                        val captcha_id = json.optString("captcha_id")
                        val lot_number = json.optString("lot_number")
                        val pass_token = json.optString("pass_token")
                        val gen_time = json.optString("gen_time")
                        val captcha_output = json.optString("captcha_output")
                        userRequest.getUserVerifyCode(
                            email,
                            captcha_id,
                            lot_number,
                            pass_token,
                            gen_time,
                            captcha_output
                        )
                        Toast.makeText(
                            this@SetPwdOneActivity,
                            "验证码已发送",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                    
                }
                gtcClient?.addOnFailureListener {
                }
                // Shows the captcha; the listeners registered just above receive its outcome.
                gtcClient?.verifyWithCaptcha()
                
            }
            R.id.tv_submit -> {
                // An empty code is rejected locally, and no request is sent.
                if (mDatabind.edCode.text.toString().length==0){
                    ToastUtils.showShort("请输入验证码")
                    return 
                }
                userRequest.checkCaptcha(
                    mDatabind.edEmail.text.toString(),
                    mDatabind.edCode.text.toString()
                )
            }
            
        }
    }
    
    /**
     * 验证码倒计时
     */
    fun verifyTimer(){
        // While the countdown runs, the button is disabled and shows the seconds left; on finish
        // it is enabled again with its label restored.
        countDownCoroutines(60, {
            //Tick的时候修改显示
            mDatabind.getCode.isEnabled =false
            mDatabind.getCode.text = "${it}s"
        }, onFinish = {
            mDatabind.getCode.isEnabled =true
            mDatabind.getCode.text = "发送验证码"
        })
    }

    //自定义倒计时
    fun countDownCoroutines(
        total: Int,
        onTick: (Int) -> Unit,
        onStart: (() -> Unit)? = null,
        onFinish: (() -> Unit)? = null
    ): Job {
        // With total = 60 the flow emits 60, 59, … 0, which is 61 ticks, and waits one second
        // after each, so the button stays disabled for about 61 seconds.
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
    
}
