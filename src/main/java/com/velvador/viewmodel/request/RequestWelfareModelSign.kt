/*
 * Invoking an instance suspends on apiService.sign() and hands back its BaseResponse of SignBean
 * unchanged.
 */
package com.velvador.viewmodel.request

import com.velvador.bean.SignBean
import com.velvador.network.apiService

import me.hgj.jetpackmvvm.network.BaseResponse

internal class RequestWelfareModelSign(){
    suspend operator fun invoke(): BaseResponse<SignBean> = apiService.sign()
}
