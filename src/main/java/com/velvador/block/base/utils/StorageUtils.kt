/*
 * Keeps app-wide mutable state in static fields that every screen and adapter reads and writes.
 */
package com.velvador.block.base.utils

import androidx.appcompat.app.AppCompatActivity

import com.velvador.bean.CouponBean
import com.velvador.bean.UserInfoBean
import com.velvador.block.base.bean.ClassListBean

import java.util.ArrayList

class StorageUtils {

    companion object {

        public var sortList : ArrayList<ClassListBean>? = null

        public var userModel : UserInfoBean? = null
        public var env : String = ""

        /**
         * Decides which comment list ComicCommListAdapter refreshes after a delete.
         */
        public var isPlayer : Boolean = false
        /**
         * Host for popups opened from adapters; it must be set before they open.
         */
        public var activity : AppCompatActivity? = null

        public val TYPE_BOOK = 10000000
        public val TYPE_COMIC = 10000001

        public var isTypes : Int = TYPE_BOOK
        public var newCoupon : ArrayList<CouponBean> = ArrayList()
    }
}
