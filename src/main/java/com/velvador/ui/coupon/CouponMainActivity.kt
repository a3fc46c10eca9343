/*
 * Hosts three CouponChildFragment pages in a ViewPager2 with a tab indicator. Each label in
 * mTagDataList is paired by index with the fragment created for type "0", "1" or "2".
 */
package com.velvador.ui.coupon

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.gyf.immersionbar.ImmersionBar
import com.velvador.R
import com.velvador.base.BaseActivity
import com.velvador.databinding.ActivityCouponMainBinding
import com.velvador.ext.bindMessageViewPager2
import com.velvador.ext.initActivity

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class CouponMainActivity : BaseActivity<BaseViewModel, ActivityCouponMainBinding>() {


    /**
     * Tab titles. Their order must match the fragments list, because the indicator and the pager
     * are bound by position.
     */
    var mTagDataList: MutableList<String?> = ArrayList()
    private val fragments = ArrayList<Fragment>()

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false).statusBarDarkFont(true).titleBar(mDatabind.toolbar).init()
        mDatabind.apply {
            toolbar.setNavigationOnClickListener { finish() }
        }

        mTagDataList.add("未使用")
        mTagDataList.add("已使用")
        mTagDataList.add("已过期")

        fragments.add(CouponChildFragment.newInstance("0"))
        fragments.add(CouponChildFragment.newInstance("1"))
        fragments.add(CouponChildFragment.newInstance("2"))

        mDatabind.viewPager.initActivity(this, fragments)
        mDatabind.magicIndicator.bindMessageViewPager2(
            mDatabind.viewPager,
            mTagDataList,
            R.color.color_080808,
            R.color.color_767676,
            R.color.color_9CC569,
            true,
            15f,
            false
        ) { }
        mDatabind.magicIndicator.navigator.notifyDataSetChanged()
        mDatabind.viewPager.adapter?.notifyDataSetChanged()
        // Lets all three pages stay alive off screen, so switching tabs does not recreate a
        // fragment that has already loaded its list.
        mDatabind.viewPager.offscreenPageLimit = fragments.size
        // Swiping is turned off, so the page changes only when currentItem is set from code.
        mDatabind.viewPager.isUserInputEnabled = false
        // Selects the first tab in the indicator and shows page 0, so the indicator and the pager
        // start on the same position.
        mDatabind.magicIndicator.onPageSelected(0)
        mDatabind.viewPager.currentItem = 0

    }

    override fun createObserver() {
    }

    override fun initData() {
    }


}
