/*
 * Immutable id and name paired with a mutable integer type.
 */
package com.velvador.bean

data class ItemLabelBean(val id:String,val name:String,var type:Int)
