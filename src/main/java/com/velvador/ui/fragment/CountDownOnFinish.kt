package com.velvador.ui.fragment

import kotlinx.coroutines.flow.FlowCollector

/**
 * Invokes [onFinish], if any, when the [countDown] flow completes.
 */
private suspend fun FlowCollector<Int>.countDownOnFinish(e: Throwable?, onFinish: (() -> Unit)?) {
    // Runs whether e is null or not; e is ignored.
    onFinish?.invoke()
}
