package com.velvador.block.base.bean

/**
 * @param isOpen 是否开启 'true',不开启 'false'
 * @param jumpObjectId 跳转对象id
 */
data class AndroidRewardBean(
        val isOpen: Boolean = true,
        val title: String = "",
        val subTitle: String = "",
        val jumpObjectId: String = "",
        val btnText1: String = "",
        val btnText2: String = "",
        val bambooBeanGive: Int = 0
)
