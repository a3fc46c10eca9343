// Stand-in for JetpackMvvm's me.hgj.jetpackmvvm.ext.BaseViewModelExt (not served): starting a
// request on the ViewModel's scope, reading its ResultState on a screen, and finding a class's
// ViewModel (and binding) types from its generic superclass.
package me.hgj.jetpackmvvm.ext

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import java.lang.reflect.ParameterizedType
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.activity.BaseVmActivity
import me.hgj.jetpackmvvm.base.fragment.BaseVmFragment
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.network.BaseResponse
import me.hgj.jetpackmvvm.network.toAppException
import me.hgj.jetpackmvvm.state.ResultState
import me.hgj.jetpackmvvm.state.paresException
import me.hgj.jetpackmvvm.state.paresResult
import me.hgj.jetpackmvvm.state.reported
import me.hgj.jetpackmvvm.state.toResultState

private const val LOADING_MESSAGE = "请求网络中..."

/**
 * Runs block on viewModelScope and posts its outcome to responseLiveData: Success with the answer's
 * data, or Error for a refused answer or an exception (cancellation excepted). With isShowDialog,
 * Loading is posted first.
 */
fun <T> BaseViewModel.request(
    block: suspend () -> BaseResponse<T>,
    responseLiveData: MutableLiveData<ResultState<T>>,
    isShowDialog: Boolean = false,
    loadingMessage: String = LOADING_MESSAGE
): Job = viewModelScope.launch {
    if (isShowDialog) responseLiveData.value = ResultState.Loading(loadingMessage)
    val response = try {
        block()
    } catch (e: CancellationException) {
        // Cancellation is rethrown here, so a cancelled request posts nothing; the library wraps
        // the call in runCatching, which also catches cancellation and posts it as an Error.
        throw e
    } catch (e: Throwable) {
        responseLiveData.paresException(e)
        return@launch
    }
    responseLiveData.paresResult(response)
}

/**
 * As above, but hands the data to success or the failure to error; with isShowDialog the owning
 * screen shows its loading dialog (loadingChange) until the answer arrives.
 */
fun <T> BaseViewModel.request(
    block: suspend () -> BaseResponse<T>,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {},
    isShowDialog: Boolean = false,
    loadingMessage: String = LOADING_MESSAGE
): Job = viewModelScope.launch {
    // The dialog LiveData is set directly, which needs the main thread that viewModelScope runs
    // on; the library posts these values with postValue instead.
    if (isShowDialog) loadingChange.showDialog.value = loadingMessage
    val state = try {
        block().toResultState()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        ResultState.Error(e.toAppException().reported())
    }
    if (isShowDialog) loadingChange.dismissDialog.value = false
    // If success throws here, the exception leaves the coroutine; the library catches it and hands
    // it to error.
    when (state) {
        is ResultState.Success -> success(state.data)
        is ResultState.Error -> error(state.error)
        is ResultState.Loading -> {}
    }
}

/**
 * Loading shows the screen's loading dialog; Success and Error dismiss it, then call back. A
 * trailing lambda after onSuccess is onError.
 */
fun <T> BaseVmActivity<*>.parseState(
    resultState: ResultState<T>,
    onSuccess: (T) -> Unit,
    onError: ((AppException) -> Unit)? = null
) {
    dispatch(resultState, onSuccess, onError, this::showLoading, this::dismissLoading)
}

fun <T> BaseVmFragment<*>.parseState(
    resultState: ResultState<T>,
    onSuccess: (T) -> Unit,
    onError: ((AppException) -> Unit)? = null
) {
    dispatch(resultState, onSuccess, onError, this::showLoading, this::dismissLoading)
}

private fun <T> dispatch(
    resultState: ResultState<T>,
    onSuccess: (T) -> Unit,
    onError: ((AppException) -> Unit)?,
    showLoading: (String) -> Unit,
    dismissLoading: () -> Unit
) {
    when (resultState) {
        is ResultState.Loading -> {
            showLoading(resultState.loadingMessage)
        }
        is ResultState.Success -> {
            dismissLoading()
            onSuccess(resultState.data)
        }
        is ResultState.Error -> {
            dismissLoading()
            onError?.invoke(resultState.error)
        }
    }
}

/** For the v2 screens (called from Java): no loading dialog; a failure goes to onError if given. */
@JvmOverloads
fun <T> parseStateV2(
    resultState: ResultState<T>,
    onSuccess: (T) -> Unit,
    onError: ((AppException) -> Unit)? = null
) {
    when (resultState) {
        is ResultState.Loading -> {}
        is ResultState.Success -> onSuccess(resultState.data)
        is ResultState.Error -> onError?.invoke(resultState.error)
    }
}

/** On the state itself (the older screens' form): no loading dialog; a failure goes to onError if given. */
fun <T> ResultState<T>.parseState(
    onSuccess: (T) -> Unit,
    onError: ((AppException) -> Unit)? = null
) = parseStateV2(this, onSuccess, onError)

/** The first type argument of obj's generic superclass (its ViewModel class). */
@Suppress("UNCHECKED_CAST")
fun <VM> getVmClazz(obj: Any): VM = typeArgument(obj, 0) as VM

/**
 * The index-th type argument of the nearest generic superclass of obj that names concrete
 * classes, so a subclass of a screen that fixed them still finds them.
 */
fun typeArgument(obj: Any, index: Int): Class<*> {
    // This walks up through the superclasses, whereas the library's getVmClazz reads only the
    // direct generic superclass.
    var type = obj.javaClass.genericSuperclass
    while (true) {
        if (type is ParameterizedType) {
            val argument = type.actualTypeArguments[index]
            if (argument is Class<*>) return argument
            if (argument is ParameterizedType) return argument.rawType as Class<*>
            type = (type.rawType as Class<*>).genericSuperclass
        } else {
            type = (type as Class<*>).genericSuperclass
        }
    }
}
