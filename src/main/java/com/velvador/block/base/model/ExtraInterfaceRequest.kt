package com.velvador.block.base.model

import androidx.lifecycle.MutableLiveData
import com.velvador.block.base.bean.GlobalPayQuitBean
import com.velvador.network.apiService
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

/**
 * Each call issues a new request and posts its result state into v2GlobalPayQuit; observers see
 * every state change.
 */
class ExtraInterfaceRequest : BaseViewModel() {

    val v2GlobalPayQuit = MutableLiveData<ResultState<GlobalPayQuitBean>>()

    // Distinct JVM name so it does not clash with the property getter
    @JvmName("getV2GlobalPayQuit_2")
    fun getV2GlobalPayQuit(){
        request({apiService.v2GlobalPayQuit()}, v2GlobalPayQuit)
    }
}
