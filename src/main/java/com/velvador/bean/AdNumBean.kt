/*
 * Holds two mutable counts, residueNum and totalNum, each defaulting to zero.
 */
package com.velvador.bean

data class AdNumBean(var residueNum: Int = 0, var totalNum: Int = 0)
