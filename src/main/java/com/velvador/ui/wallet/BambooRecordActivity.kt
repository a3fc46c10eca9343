/*
 * Hosts three record pages in a ViewPager2 under a MagicIndicator tab bar. Each page is a
 * BambooRecordChild1Fragment built with a type argument. Titles and fragments are added in the
 * same order, so tab i shows fragments[i].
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

class BambooRecordActivity :
    BaseActivity<BaseViewModel, ActivityBambooRecordBinding>() {
    var mTagDataList: MutableList<String> = ArrayList()
    private val fragments = ArrayList<Fragment>()
    override fun initView(savedInstanceState: Bundle?) {

        ImmersionBar.with(this, false).statusBarDarkFont(true).titleBar(mDatabind.toolbar).init()

        mDatabind.toolbar.setNavigationOnClickListener { v ->
            this.finish()
        }

        mTagDataList.add("购买记录")
        mTagDataList.add("获取记录")
        mTagDataList.add("使用记录")
        // The type order "2", "0", "1" matches the three titles above: the purchase list first,
        // then the two log types. Reordering only one of the two lists would put the wrong page
        // under a tab.
        fragments.add(BambooRecordChild1Fragment.newInstance("2"))
        fragments.add(BambooRecordChild1Fragment.newInstance("0"))
        fragments.add(BambooRecordChild1Fragment.newInstance("1"))
        mDatabind.viewPager.initActivity(this, fragments)

        mDatabind.magicIndicator.bindMessageViewPager2(mDatabind.viewPager, mTagDataList,
            R.color.color_080808, R.color.color_767676, R.color.color_9CC569,
            true, 15f, false) { // onTabClick
            }
        // Both the navigator and the pager adapter are refreshed after the lists are filled, so
        // they pick up all three entries.
        mDatabind.magicIndicator.navigator.notifyDataSetChanged()
        mDatabind.viewPager.adapter?.notifyDataSetChanged()
        // All pages stay alive, so each child keeps its loaded list when tabs switch. Swiping is
        // off, so only tab clicks change the page.
        mDatabind.viewPager.offscreenPageLimit = fragments.size
        mDatabind.viewPager.isUserInputEnabled = false
        // Indicator and pager both start at index 0 so the highlighted tab matches the shown page.
        mDatabind.magicIndicator.onPageSelected(0)
        mDatabind.viewPager.currentItem = 0

    }

    override fun createObserver() {

    }

    override fun initData() {

    }


}
