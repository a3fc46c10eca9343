/*
 * A label tied to its class, with a mutable isChoose flag that defaults to false.
 */
package com.velvador.bean

data class LabelInfoBean( val labelId:Long,
    var labelName:String,
     val classId:Long,
    val className:String,
    var isChoose:Boolean=false,)
