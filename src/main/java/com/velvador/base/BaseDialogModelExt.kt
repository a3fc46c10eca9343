/*
 * Gives the five popup and view base classes the same parseState helper, which dispatches a
 * ResultState to callbacks. Each copy ignores Loading, passes the data of Success to onSuccess,
 * and passes the exception of Error to onError when one is given. The onLoading parameter is
 * accepted but never invoked, so a caller's loading callback has no effect. With onError left
 * null, an error result does nothing at all; for example, an Error with a network exception
 * produces no callback. The bodies are identical, so a change to the dispatch rules must be made
 * in all five.
 */
package com.velvador.base

import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.state.ResultState

/**
 * 描述	: 解析数据请求的三种结果 Error-Success-Loading
 */

fun <T> BaseDialogViewModel<*>.parseState(
    resultState: ResultState<T>,
    onSuccess: (T) -> Unit,
    onError: ((AppException) -> Unit)? = null,
    onLoading: (() -> Unit)? = null
) {
    // Used as a statement, so nothing is returned and a state that matches no branch is dropped.
    when (resultState) {
        is ResultState.Loading -> {
            // 加载状态不处理
        }
        is ResultState.Success -> {
            // onSuccess runs synchronously on the calling thread with the unwrapped data.
            onSuccess(resultState.data)
        }
        is ResultState.Error -> {
            // A null onError means the error is discarded.
            onError?.invoke(resultState.error)
        }
    }
}

/**
 * Same dispatch for attach popups.
 */
fun <T> BaseAttachDialogViewModel<*>.parseState(
    resultState: ResultState<T>,
    onSuccess: (T) -> Unit,
    onError: ((AppException) -> Unit)? = null,
    onLoading: (() -> Unit)? = null
) {
    when (resultState) {
        is ResultState.Loading -> {
            // 加载状态不处理
        }
        is ResultState.Success -> {
            onSuccess(resultState.data)
        }
        is ResultState.Error -> {
            onError?.invoke(resultState.error)
        }
    }
}

/**
 * Same dispatch for centre popups.
 */
fun <T> BaseCenterDialogViewModel<*>.parseState(
    resultState: ResultState<T>,
    onSuccess: (T) -> Unit,
    onError: ((AppException) -> Unit)? = null,
    onLoading: (() -> Unit)? = null
) {
    when (resultState) {
        is ResultState.Loading -> {
            // 加载状态不处理
        }
        is ResultState.Success -> {
            onSuccess(resultState.data)
        }
        is ResultState.Error -> {
            onError?.invoke(resultState.error)
        }
    }
}

/**
 * Same dispatch for BasePartDialogViewModel.
 */
fun <T> BasePartDialogViewModel<*>.parseState(
    resultState: ResultState<T>,
    onSuccess: (T) -> Unit,
    onError: ((AppException) -> Unit)? = null,
    onLoading: (() -> Unit)? = null
) {
    when (resultState) {
        is ResultState.Loading -> {
            // 加载状态不处理
        }
        is ResultState.Success -> {
            onSuccess(resultState.data)
        }
        is ResultState.Error -> {
            onError?.invoke(resultState.error)
        }
    }
}

/**
 * Same dispatch for BaseBotViewModel; here onSuccess may run while the view is detached, because
 * the view model outlives the view.
 */
fun <T> BaseBotViewModel<*>.parseState(
    resultState: ResultState<T>,
    onSuccess: (T) -> Unit,
    onError: ((AppException) -> Unit)? = null,
    onLoading: (() -> Unit)? = null
) {
    when (resultState) {
        is ResultState.Loading -> {
            // 加载状态不处理
        }
        is ResultState.Success -> {
            onSuccess(resultState.data)
        }
        is ResultState.Error -> {
            onError?.invoke(resultState.error)
        }
    }
}
