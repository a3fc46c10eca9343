package com.velvador.bean

/**
 * @param menuId Long menuId菜单的id
 * @param iconOssId Long 图片OssId
 * @param name String 显示的名字
 * @param iconUrl String 图标Url
 * @param url String 跳转的链接
 */
data class MineServerListBean(val menuId : Long,
                              val iconOssId : Long,
                              val name : String,
                              val iconUrl : String,
                              val url : String? = "",
                              val code : String? = "")
