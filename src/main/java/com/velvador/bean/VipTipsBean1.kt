/*
 * Holds two nullable string lists, vip and svip, both null by default.
 */
package com.velvador.bean

import java.util.ArrayList

data class VipTipsBean1(var vip: ArrayList<String>? = null, var svip: ArrayList<String>? = null)
