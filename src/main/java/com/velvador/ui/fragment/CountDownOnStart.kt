package com.velvador.ui.fragment

import kotlinx.coroutines.flow.FlowCollector

/**
 * Invokes [onStart], if any, when the countdown flow starts.
 */
private suspend fun FlowCollector<Int>.countDownOnStart(onStart: (() -> Unit)?) {
    // Runs before the first emitted value; a null callback is skipped.
    onStart?.invoke()
}
