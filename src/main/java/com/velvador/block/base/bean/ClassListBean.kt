/*
 * Immutable column descriptor: columnType defaults to 3 and the other numbers default to zero.
 */
package com.velvador.block.base.bean

data class ClassListBean(
    val columnId :Long=0,
    val moduleType:Int=0,
    val columnType:Int=3,
    val orderNum:Int=0,
    val title:String=""
)
