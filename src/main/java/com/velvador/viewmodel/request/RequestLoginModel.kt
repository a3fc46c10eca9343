/*
 * Sends token, base-address and stats-upload calls through the shared request helper, and each
 * method writes its ResultState into its own LiveData field so observers can react to the reply.
 */
package com.velvador.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.velvador.bean.TokenBean
import com.velvador.block.base.manager.anchorpoint.AnchorPointBuild
import com.velvador.network.apiService
import com.velvador.param.LoginParam
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

class RequestLoginModel : BaseViewModel() {

    val refreshTokenResult = MutableLiveData<ResultState<TokenBean>>()
    val getTokenResult = MutableLiveData<ResultState<TokenBean>>()
    val getBaseUrlResult = MutableLiveData<ResultState<ArrayList<String>>>()
    val apiV2StatsLogSync = MutableLiveData<ResultState<Boolean>>()

    fun login(loginParam: LoginParam) {
    }

    //刷新toke
    fun refreshToken() {
        request({ apiService.refreshToken() }, refreshTokenResult)
    }

    //获取toke
    fun getToken(
        deviceCode: String,
        channelId: String,
        inviteCode: String = "",
    ) {
        val map = HashMap<String, String>()
        map["deviceCode"] = deviceCode
        map["channelId"] = channelId
        // An empty invite code (the default) or the literal text "null" leaves the key out, so
        // getToken("d1", "c1") sends only deviceCode and channelId.
        if (inviteCode != "" && inviteCode != "null") {
            map["inviteCode"] = inviteCode
        }
        request({ apiService.getToken(map) }, getTokenResult)
    }

    //获取api
    fun getBaseUrl() {
        request({ apiService.getBaseUrl() }, getBaseUrlResult)
    }

    //api上报
    fun setApiV2StatsLogSync(build: AnchorPointBuild) {
        // Unlike getToken, this passes the caller's build object straight through without
        // assembling a map.
        request({ apiService.apiV2StatsLogSync(build) }, apiV2StatsLogSync)
    }
}
