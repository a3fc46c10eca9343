/*
 * Wraps a nullable list of Long ids, null unless one is supplied.
 */
package com.velvador.ui_v2.listen.body

data class BatchRemoveBody(
    val businessIds: List<Long>? = null
)
