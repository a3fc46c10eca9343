/*
 * Shows the lottery-win records in two pages, one for sign-in wins and one for top-up wins, using
 * a ViewPager2 and a tab indicator. Each page is a LotteryRecordFragment built with type "0" or
 * "1". The title list and the fragment list share the same index order, so tab i labels fragment
 * i.
 */
package com.velvador.ui.wallet

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.gyf.immersionbar.ImmersionBar
import com.velvador.R
import com.velvador.base.BaseActivity
import com.velvador.databinding.ActivityBambooRecordBinding
import com.velvador.ext.bindMessageViewPager2
import com.velvador.ext.initActivity
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 *
 * 中奖记录界面
 *
 */
class LotteryRecordActivity : BaseActivity<BaseViewModel, ActivityBambooRecordBinding>() {
    var mTagDataList:MutableList<String> = mutableListOf()
    private val fragments = arrayListOf<Fragment>()

    override fun initData() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false)
            .statusBarDarkFont(true)//darkfont
            .titleBar(mDatabind.toolbar)
            .init()
        mDatabind.toolbar.setNavigationOnClickListener {
            finish()
        }
        mDatabind.tvTitle.text="中奖记录"
        mTagDataList.add("签到中奖记录")
        mTagDataList.add("充值中奖记录")
        // The type string picks which record list the fragment loads, matching the tab added at
        // the same index above.
        fragments.add(LotteryRecordFragment.newInstance("0"))
        fragments.add(LotteryRecordFragment.newInstance("1"))

        // Both lists must be filled before this call and the indicator binding, because both take
        // them as given.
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
        ) {
        }
        mDatabind.magicIndicator.navigator.notifyDataSetChanged()
        mDatabind.viewPager.adapter?.notifyDataSetChanged()
        // Keeping every page alive means switching tabs does not recreate a fragment or make it
        // load again.
        mDatabind.viewPager.offscreenPageLimit = fragments.size
        // Users can't swipe between the two record pages.
        mDatabind.viewPager.isUserInputEnabled = false//禁止滑动
        mDatabind.magicIndicator.onPageSelected(0)
        mDatabind.viewPager.currentItem = 0//默认选中

    }

    override fun createObserver() {

    }

}
