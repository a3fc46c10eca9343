/*
 * Second step of setting a login password: the screen reads a code from its launch intent and
 * checks that both password fields are filled and match. It then sends the cached user's phone
 * number, the password and that code through RequestUserModel. The result arrives on
 * loginPasswordSetResult, which createObserver watches. Success closes the screen; false or an
 * error shows a toast.
 */
package com.velvador.ui.user

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.velvador.R
import com.velvador.base.BaseActivity
import com.velvador.databinding.ActivitySetPwdTwoBinding
import com.velvador.utils.CacheUtil
import com.velvador.viewmodel.request.RequestUserModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState

class SetPwdTwoActivity : BaseActivity<BaseViewModel, ActivitySetPwdTwoBinding>(), View.OnClickListener {

    private val userRequest: RequestUserModel by lazy { RequestUserModel() }

    var code = ""

    override fun initData() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false).run {
            statusBarDarkFont(true)
            titleBar(mDatabind.loginToolbar)
            init()
        }
        mDatabind.setClick(this)
        mDatabind.loginToolbar.setNavigationOnClickListener { finish() }
        // A missing "code" extra becomes the text "null" through toString() and is sent as such.
        code = intent.getStringExtra("code").toString()
    }

    override fun createObserver() {
        userRequest.loginPasswordSetResult.observe(this, Observer { resultState ->
            parseState(resultState, {
                // The result is a Boolean flag, and on false the screen stays open for another
                // try.
                if (it) {
                    ToastUtils.showShort("密码设置成功")
                    finish()
                } else ToastUtils.showShort("密码设置失败")
            }, {
                ToastUtils.showShort(it.errorMsg)
            })
        })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_submit -> {
                // Checks run in order and only the first failing one shows a toast, so a request
                // goes out only when all pass.
                if (mDatabind.edPwd.text.toString().isEmpty()) {
                    ToastUtils.showShort("请输入密码")
                } else if (mDatabind.edPwd1.text.toString().isEmpty()) {
                    ToastUtils.showShort("请再次输入密码")
                } else if (mDatabind.edPwd.text.toString() != mDatabind.edPwd1.text.toString()) {
                    ToastUtils.showShort("两次输入密码不一致，请重新输入")
                } else {
                    // The !! throws if the cached user has no phone number.
                    userRequest.loginPasswordSet(CacheUtil.getUser().phonenumber!!, mDatabind.edPwd.text.toString(), code)
                }
            }
        }
    }
}
