/*
 * Wraps a single Boolean result, data, which is false unless set.
 */
package com.velvador.bean

data class VerifyCodeBean(
    var data: Boolean = false
)
