package com.velvador.bean

/**
 * 追剧状态
 */
data class SubscribeStateBean(val state:Int)
