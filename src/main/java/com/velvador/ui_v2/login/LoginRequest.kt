/*
 * Holds the login and account actions of the app as a view model. Each public method builds a key
 * map or a request body, sends it through v2ApiService inside the request helper, and the helper
 * delivers the ResultState to the LiveData field of the same name. Screens observe a field and
 * then call the method that fills it. The methods share no state except these fields, so they can
 * be called in any order.
 */
package com.velvador.ui_v2.login

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.velvador.block.base.utils.SystemUtil
import com.velvador.network_v2.v2ApiService
import com.velvador.ui_v2.login.bean.AppTokenBean
import com.velvador.ui_v2.login.bean.PasswordSetBean
import com.velvador.ui_v2.login.body.LoginDoLoginBody
import com.velvador.ui_v2.login.body.LoginSendCodeBody
import com.velvador.ui_v2.login.body.MemberBindBean
import com.velvador.ui_v2.member.bean.MemberInfoBean
import com.velvador.ui_v2.member.entitlement.requestCurrentMemberInfo
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

class LoginRequest : BaseViewModel() {
    /**
     * Each field has the same name as the method that fills it; Kotlin keeps properties and
     * functions apart, so this compiles. The first four are MediatorLiveData, but no sources are
     * added to them here, so they act as plain result holders like the MutableLiveData fields
     * below.
     */
    val v2LoginSendSmsCode = MediatorLiveData<ResultState<Boolean>>()
    val v2LoginSendCode = MediatorLiveData<ResultState<Boolean>>()
    val v2LoginSmsLogin = MediatorLiveData<ResultState<AppTokenBean>>()
    val v2LoginPasswordLogin = MediatorLiveData<ResultState<AppTokenBean>>()
    val v2MemberEditPassword = MutableLiveData<ResultState<PasswordSetBean>>()
    val v2MemberInfo = MutableLiveData<ResultState<MemberInfoBean>>()
    val v2MemberLogoffCancel = MutableLiveData<ResultState<Boolean>>()
    val v2LoginDoLogin = MutableLiveData<ResultState<AppTokenBean>>()
    val v2MemberBind = MutableLiveData<ResultState<Boolean>>()

    /**
     * zone defaults to "86" but comes before phonenumber, so a caller that relies on the default
     * must pass phonenumber by name.
     */
    fun v2LoginSendSmsCode(zone: String = "86", phonenumber: String) {

        request(
            {
                // The map is built inside the block, so it is filled each time the helper runs the
                // request.
                val map: HashMap<String, String> = hashMapOf()
                map["zone"] = zone
                map["phonenumber"] = phonenumber

                v2ApiService.v2LoginSendSmsCode(map)
            },
            responseLiveData = v2LoginSendSmsCode
        )
    }

    fun v2LoginSendCode(email: String) {
        request(
            {
                // The email goes into the account field, and zone is always "86" for this call.
                val body = LoginSendCodeBody(
                    account = email,
                    zone = "86"
                )
                v2ApiService.v2LoginSendCode(body)
            }, responseLiveData = v2LoginSendCode
        )
    }

    fun v2LoginSmsLogin(phonenumber: String, code: String,inviteCode: String) {
        request(
            {
                val map: HashMap<String, String> = hashMapOf()
                map["phonenumber"] = phonenumber
                map["code"] = code
                // Device code and channel id are read fresh on every call, not cached in the view
                // model.
                map["deviceCode"] = SystemUtil.getDeviceCode()
                map["channelId"] = SystemUtil.getChannelId()
                map["inviteCode"] = inviteCode

                v2ApiService.v2LoginSmsLogin(map)
            },
            responseLiveData = v2LoginSmsLogin
        )
    }

    fun v2LoginPasswordLogin(account: String, password: String) {
        request(
            {
                val map: HashMap<String, String> = hashMapOf()
                map["account"] = account
                map["password"] = password
                // Password login sends the device code but no channel id or invite code, unlike
                // SMS login.
                map["deviceCode"] = SystemUtil.getDeviceCode()

                v2ApiService.v2LoginPasswordLogin(map)
            },
            responseLiveData = v2LoginPasswordLogin
        )
    }

    //修改密码
    fun v2MemberEditPassword(account: String, password: String, code: String) {
        request(
            {
                val map: HashMap<String, String> = hashMapOf()
                map["account"] = account
                map["password"] = password
                map["code"] = code
                v2ApiService.v2MemberEditPassword(map)
            },
            responseLiveData = v2MemberEditPassword
        )
    }

    //获取用户信息
    fun v2MemberInfo() {
        // Uses a shared helper instead of request, passing this view model as its owner so the
        // result still lands in v2MemberInfo.
        requestCurrentMemberInfo(
            this,
            responseLiveData = v2MemberInfo
        )
    }

    //取消账号注销
    fun v2MemberLogoffCancel(phoneNumber: String) {
        request(
            {
                val map: MutableMap<String, String> = mutableMapOf()
                // The key is spelled "phoneNumber" with a capital N, unlike the "phonenumber" key
                // in the SMS methods.
                map["phoneNumber"] = phoneNumber
                v2ApiService.v2MemberLogoffCancel(map)
            },
            responseLiveData = v2MemberLogoffCancel
        )
    }

    //登录
    fun v2LoginDoLogin(account: String, code: String,inviteCode: String) {
        request(
            {
                val deviceCode = SystemUtil.getDeviceCode()
                val channelId = SystemUtil.getChannelId()
                // All five arguments are strings passed by position. Their order must match the
                // constructor's parameter order, because a swap would still compile.
                val body =
                    LoginDoLoginBody(account, channelId, code, deviceCode, inviteCode)
                v2ApiService.v2LoginDoLogin(body)
            }, responseLiveData = v2LoginDoLogin
        )
    }

    //绑定账号
    fun v2MemberBind(account: String, code: String) {
        request(
            {
                // Passed by position as well, so account must stay before code.
                val bean = MemberBindBean(
                    account, code
                )
                v2ApiService.v2MemberBind(bean)
            }, responseLiveData = v2MemberBind
        )
    }
}
