package com.velvador.ui.fragment

/**
 * Forwards each emitted count to [onTick].
 */
private suspend fun countDownOnTick(i: Int, onTick: ((Int) -> Unit)) {
    // Called once for each count, in emission order.
    onTick(i)
}
