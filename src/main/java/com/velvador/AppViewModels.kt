package com.velvador

import com.velvador.event.EventViewModel

/**
 * The app-wide event view model, for callers that take it by a call rather than the property.
 */
fun getEventViewModel(): EventViewModel = eventViewModel
