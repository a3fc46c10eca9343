/*
 * Static holder for the current user, null until set, and a shared mutable coupon list.
 */
package com.velvador.block.utils

import com.velvador.bean.CouponBean
import com.velvador.bean.UserInfoBean

class UserUtils {

    companion object {
        var userModel: UserInfoBean? = null
        var newCoupon                = ArrayList<CouponBean>()
    }

}
