package com.velvador.utils

import androidx.viewpager2.widget.ViewPager2
import com.velvador.ui.adapter.VipBuyAdapter
import com.velvador.ui.user.VipBuyFragment

/**
 * The VIP purchase screen's pager, page and goods adapter, for popups that switch them.
 */
object ConfigUtils {
    private var vipBuyViewPage: ViewPager2? = null
    private var vipBuyFragment: VipBuyFragment? = null
    private var vipBuyAdapter: VipBuyAdapter? = null

    fun setVipBuyViewPage(viewPager: ViewPager2) {
        vipBuyViewPage = viewPager
    }

    fun getVipBuyViewPage(): ViewPager2? = vipBuyViewPage

    fun setVipBuyFragment(fragment: VipBuyFragment) {
        vipBuyFragment = fragment
    }

    fun getVipBuyFragment(): VipBuyFragment? = vipBuyFragment

    fun setVipBuyAdapter(adapter: VipBuyAdapter) {
        vipBuyAdapter = adapter
    }

    fun getVipBuyAdapter(): VipBuyAdapter? = vipBuyAdapter
}
