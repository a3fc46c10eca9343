/*
 * Invoking an instance suspends on apiService.signList() and returns its response, an ArrayList of
 * SignListBean, unchanged.
 */
package com.velvador.viewmodel.request

import com.velvador.bean.SignListBean
import com.velvador.network.apiService

import me.hgj.jetpackmvvm.network.BaseResponse

internal class RequestWelfareModelSignList(){
    suspend operator fun invoke(): BaseResponse<ArrayList<SignListBean>> = apiService.signList()
}
