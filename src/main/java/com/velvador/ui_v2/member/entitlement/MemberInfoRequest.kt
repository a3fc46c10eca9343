/*
 * Loads current member info into a LiveData inside a view model's scope. Any response or failure
 * that arrives after the UserCache session generation has changed is dropped. Successful data is
 * stamped with the generation and request id taken at call time, and the outcome reaches target
 * through paresResult or paresException.
 */
package com.velvador.ui_v2.member.entitlement

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.velvador.network_v2.v2ApiService
import com.velvador.ui_v2.member.bean.MemberInfoBean
import com.velvador.util.UserCache
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.state.ResultState
import me.hgj.jetpackmvvm.state.paresException
import me.hgj.jetpackmvvm.state.paresResult

internal fun BaseViewModel.requestCurrentMemberInfo(target: MutableLiveData<ResultState<MemberInfoBean>>) {
    // Both values are captured before launching, so they describe the request as it was issued
    // rather than when its response lands.
    val generation = UserCache.getSessionGeneration()
    val requestId = UserCache.nextMemberInfoRequest()
    viewModelScope.launch {
        try {
            val response = v2ApiService.v2MemberInfo()
            // Drop results that arrive after the session has changed.
            if (generation != UserCache.getSessionGeneration()) return@launch
            if (response.isSucces()) {
                response.data.accountGeneration = generation
                response.data.memberRequestId = requestId
            }
            response.paresResult(target)
        } catch (e: CancellationException) {
            // Rethrown so that cancelling viewModelScope ends the coroutine instead of posting an
            // error to target.
            throw e
        } catch (e: Exception) {
            if (generation == UserCache.getSessionGeneration()) {
                e.paresException(target)
            }
        }
    }
}

/** The same load for a caller that hands in the ViewModel whose scope it runs in. */
@JvmName("requestCurrentMemberInfoIn")
internal fun requestCurrentMemberInfo(viewModel: BaseViewModel, responseLiveData: MutableLiveData<ResultState<MemberInfoBean>>) =
    viewModel.requestCurrentMemberInfo(responseLiveData)
