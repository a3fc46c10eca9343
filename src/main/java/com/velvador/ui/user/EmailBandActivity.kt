/*
 * Binds an email address to the account in two steps: request a code for the typed address, then
 * send the address with that code. The get_code button calls captchaEmail when the email field is
 * non-empty. A successful send shows a toast and starts a 60-second countdown that disables the
 * button and shows the seconds left. The submit button checks both fields before calling
 * bindEmail. The screen closes only when bindEmailResult succeeds with true. Both observers pass
 * empty failure handlers, so errors show nothing here.
 */
package com.velvador.ui.user

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.velvador.R
import com.velvador.base.BaseActivity
import com.velvador.databinding.ActivityBandEmailBinding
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

class EmailBandActivity : BaseActivity<BaseViewModel, ActivityBandEmailBinding>(),
    View.OnClickListener {

    private val userRequest: RequestUserModel by lazy { RequestUserModel() }

    override fun initView(savedInstanceState: Bundle?) {
        // 状态栏文字颜色深色
        ImmersionBar.with(this, false)
            .apply {
                statusBarDarkFont(true)
                titleBar(mDatabind.loginToolbar)
            }
            .init()

        mDatabind.click = this

        mDatabind.loginToolbar.setNavigationOnClickListener { finish() }
    }

    override fun initData() {
    }

    override fun createObserver() {
        userRequest.captchaEmailResult.observe(this) {
            parseState(it, {
                ToastUtils.showShort("验证码已发送")
                // The countdown starts only after a successful send reply, not on the tap itself.
                verifyTimer()
            }, { })
        }
        userRequest.bindEmailResult.observe(this) {
            parseState(it, {
                // A successful reply that carries false leaves the screen open with no message.
                if (it) {
                    ToastUtils.showShort("绑定成功")
                    finish()
                }
            }, { })
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.get_code -> {
                // Only emptiness is checked, so any non-empty text is sent as the address.
                if (mDatabind.edEmail.text.toString().isNotEmpty()) {
                    userRequest.captchaEmail(
                        mDatabind.edEmail.text.toString()
                    )
                } else {
                    ToastUtils.showShort("请输入邮箱")
                }
            }

            R.id.tv_submit -> {
                // The email is checked before the code, and return leaves without calling
                // bindEmail.
                if (mDatabind.edEmail.text.toString().isEmpty()) {
                    ToastUtils.showShort("请输入邮箱")
                    return
                }
                if (mDatabind.edCode.text.toString().isEmpty()) {
                    ToastUtils.showShort("请输入邮箱验证码")
                    return
                }
                userRequest.bindEmail(
                    mDatabind.edEmail.text.toString(),
                    mDatabind.edCode.text.toString()
                )
            }
        }
    }

    /**
     * Each tick disables the button, swaps its background and shows text such as "42s". onFinish
     * re-enables it, restores its background and resets the label.
     */
    fun verifyTimer() {
        countDownCoroutines(
            60,
            onTick = {
                mDatabind.getCode.isEnabled = false
                mDatabind.getCode.setBackgroundResource(R.drawable.login_back_05)
                mDatabind.getCode.text = "${it}s"
            },
            onFinish = {
                mDatabind.getCode.isEnabled = true
                mDatabind.getCode.setBackgroundResource(R.drawable.login_back_02)
                mDatabind.getCode.text = "发送验证码"
            })
    }

    /**
     * 倒计时的
     *
     * @param total 时间
     * @param onTick 当到达某一秒的动作
     * @param onStart 开始
     * @param onFinish 结束
     */
    fun countDownCoroutines(
        total: Int,
        onTick: (Int) -> Unit,
        onStart: (() -> Unit)? = null,
        onFinish: (() -> Unit)? = null
    ): Job {
        // Emits total, total-1, and so on down to 0, waiting one second after each. onStart runs
        // before the first value and onCompletion when the flow ends. Both callbacks and every
        // tick run on the main thread. The returned Job is the handle for stopping the countdown
        // early.
        return flow {
            // With total 60, this emits 61 values, from 60 down to 0.
            for (i in total downTo 0) {
                emit(i)
                // The wait also follows the final 0, so onFinish fires about a second after "0s"
                // is shown.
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
