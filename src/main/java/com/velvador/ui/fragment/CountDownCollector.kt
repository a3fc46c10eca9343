package com.velvador.ui.fragment

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits [total] down to 0, one value per second, then completes.
 */
private suspend fun FlowCollector<Int>.countDown(total: Int) {
    // Emits total + 1 values, total through 0 inclusive; a negative total emits nothing and
    // completes at once.
    var counter = total
    while (counter >= 0) {
        emit(counter--) // emit & decrement counter in one operation
        delay(1000) // delay for 1 second
    }
}
