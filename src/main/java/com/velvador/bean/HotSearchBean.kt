/*
 * Pairs an id with a keyword; both default to empty and stay mutable.
 */
package com.velvador.bean

data class HotSearchBean(
    var id:String = "",
    var keyword:String = ""
)
