/*
 * Outcome of an operation: a success flag with optional message, error text and error code.
 */
package com.velvador.base

data class BaseCallBack(
    val success: Boolean,
    val successMsg: String? = null,
    val errorMsg: String? = null,
    val errCode: String? = null
)
