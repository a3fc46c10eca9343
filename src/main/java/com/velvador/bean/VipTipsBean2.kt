/*
 * Same vip and svip pairing as VipTipsBean1, but each list holds VipTipsBean entries.
 */
package com.velvador.bean

import java.util.ArrayList

data class VipTipsBean2(var vip: ArrayList<VipTipsBean>? = null, var svip: ArrayList<VipTipsBean>? = null)
