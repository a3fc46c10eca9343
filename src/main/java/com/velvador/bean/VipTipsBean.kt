/*
 * Holds two text strings, an icon string and expireDay, defaulting to empty and zero.
 */
package com.velvador.bean

data class VipTipsBean(var text1: String = "",
                       var text2: String = "",
                       var icon: String = "",
                       var expireDay: Int = 0)
