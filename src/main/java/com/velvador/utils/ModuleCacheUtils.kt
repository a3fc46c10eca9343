package com.velvador.utils

import androidx.viewpager2.widget.ViewPager2

/**
 * Views shared between the VIP purchase screen and its pages.
 */
object ModuleCacheUtils {
    lateinit var buyViewPager2: ViewPager2
}
