/*
 * Process-wide mutable user state is held in companion fields that any caller may replace.
 * userModel starts null and showPopupType starts at -1.
 */
package com.velvador.block.novel.utils

import com.velvador.bean.CouponBean
import com.velvador.bean.UserInfoBean

class UserUtils {
    companion object {
        var userModel: UserInfoBean? = null
        var newCoupon: ArrayList<CouponBean> = arrayListOf()
        var isExpireCoupon: Boolean = false
        var showPopupType: Int = -1
    }
}
