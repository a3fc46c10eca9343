/*
 * Passes the map unchanged to apiService.passwordLogin, returning its TokenBean response as
 * received.
 */
package com.velvador.viewmodel.request

import com.velvador.bean.TokenBean
import com.velvador.network.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

internal suspend fun passwordLoginRequest(map: HashMap<String, String>): BaseResponse<TokenBean> =
    apiService.passwordLogin(map)
