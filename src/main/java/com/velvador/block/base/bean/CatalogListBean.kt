/*
 * One catalog chapter entry with read-permission and selection flags, all mutable.
 */
package com.velvador.block.base.bean

data class CatalogListBean(
    var id:String="",
    var chapterId:String="",
    var name:String="",
    var isAllowRead:Boolean=false,
    var isSelected :Boolean=false
)
