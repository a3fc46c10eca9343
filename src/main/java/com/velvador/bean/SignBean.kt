/*
 * Carries one read-only Boolean, lottery, with data-class equality and copy.
 */
package com.velvador.bean

data class SignBean(val lottery: Boolean)
