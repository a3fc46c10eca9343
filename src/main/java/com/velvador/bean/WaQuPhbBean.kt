/*
 * A rank entry whose isChoose flag, false by default, is its only mutable field.
 */
package com.velvador.bean

data class WaQuPhbBean(val rankId: Long, val title: String, val param: String, var isChoose: Boolean = false)
