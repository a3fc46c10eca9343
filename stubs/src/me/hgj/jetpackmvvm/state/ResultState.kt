// Stand-in for JetpackMvvm's me.hgj.jetpackmvvm.state (not served): the three states a request's
// LiveData goes through, how an answer or an exception becomes one of them, and the callbacks
// told of every failed request (RequestErrorCallback is the project's own).
package me.hgj.jetpackmvvm.state

import androidx.lifecycle.MutableLiveData
import java.util.concurrent.CopyOnWriteArrayList
import me.hgj.jetpackmvvm.callback.RequestErrorCallback
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.network.BaseResponse
import me.hgj.jetpackmvvm.network.toAppException

sealed class ResultState<out T> {
    data class Loading(val loadingMessage: String) : ResultState<Nothing>()
    data class Success<out T>(val data: T) : ResultState<T>()
    data class Error(val error: AppException) : ResultState<Nothing>()
}

private val requestErrorCallbacks = CopyOnWriteArrayList<RequestErrorCallback>()

fun addRequestErrorCallback(callback: RequestErrorCallback) {
    requestErrorCallbacks.add(callback)
}

/** Tells every registered callback of the failure, then hands it on. */
internal fun AppException.reported(): AppException {
    requestErrorCallbacks.forEach { it.onErrorStatus(errCode, errorMsg) }
    return this
}

/** A refused answer (isSucces false) becomes Error with the answer's code and message. */
internal fun <T> BaseResponse<T>.toResultState(): ResultState<T> =
    if (isSucces()) ResultState.Success(getResponseData())
    else ResultState.Error(AppException(getResponseCode(), getResponseMsg()).reported())

fun <T> MutableLiveData<ResultState<T>>.paresResult(result: BaseResponse<T>) {
    value = result.toResultState()
}

fun <T> BaseResponse<T>.paresResult(target: MutableLiveData<ResultState<T>>) {
    target.paresResult(this)
}

fun <T> MutableLiveData<ResultState<T>>.paresException(e: Throwable) {
    value = ResultState.Error(e.toAppException().reported())
}

fun <T> Throwable.paresException(target: MutableLiveData<ResultState<T>>) {
    target.paresException(this)
}
