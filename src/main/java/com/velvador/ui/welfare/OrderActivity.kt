/*
 * Shows the user's orders in four tabs, each an OrderChildFragment created with a status string
 * and hosted in a ViewPager2 that is tied to a MagicIndicator. mTagDataList and fragments are
 * filled in the same order, so index i of one matches index i of the other. initView builds both
 * lists before binding the pager and the indicator, then selects the first tab.
 */
package com.velvador.ui.welfare

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.gyf.immersionbar.ImmersionBar
import com.velvador.R
import com.velvador.base.BaseActivity
import com.velvador.databinding.ActivityOrderBinding
import com.velvador.ext.bindMessageViewPager2
import com.velvador.ext.initActivity
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * @Description: 我的订单类
 */
class OrderActivity : BaseActivity<BaseViewModel, ActivityOrderBinding>() {

    var mTagDataList: MutableList<String> = mutableListOf()
    private val fragments = ArrayList<Fragment>()

    override fun initView(savedInstanceState: Bundle?) {

        //状态栏配置
        ImmersionBar.with(this, false).run {
            statusBarDarkFont(true)
            titleBar(mDatabind.toolbar)
            init()
        }

        mDatabind.toolbar.setNavigationOnClickListener {
            finish()
        }

        //Tab菜单栏
        mTagDataList.add("全部")
        mTagDataList.add("待发货")
        mTagDataList.add("已发货")
        mTagDataList.add("已完成")


        //构建子Fragment
        fragments.add(OrderChildFragment.newInstance("-1"))
        fragments.add(OrderChildFragment.newInstance("0"))
        fragments.add(OrderChildFragment.newInstance("1"))
        fragments.add(OrderChildFragment.newInstance("2"))

        //ViewPager2绑定子Fragment
        mDatabind.viewPager.initActivity(this, fragments)

        //MagicIndicator绑定ViewPager2
        mDatabind.magicIndicator.bindMessageViewPager2(
            mDatabind.viewPager,
            mTagDataList,
            R.color.color_ff4374,
            R.color.color_text_gray,
            R.color.color_ff4374,
            true, 15f, false
        ) { index ->

        }

        //更新数据
        mDatabind.magicIndicator.navigator.notifyDataSetChanged()
        mDatabind.viewPager.adapter?.notifyDataSetChanged()
        // With the limit equal to the page count, all four pages stay alive off screen instead of
        // being recreated when tabs change.
        mDatabind.viewPager.offscreenPageLimit = fragments.size

        // Swiping is disabled, so pages change only when the current item is set from code.
        mDatabind.viewPager.isUserInputEnabled = false

        // Puts the indicator and the pager on the first tab together so their positions agree at
        // start.
        mDatabind.magicIndicator.onPageSelected(0)
        mDatabind.viewPager.currentItem = 0

    }

    override fun createObserver() {

    }

    override fun initData() {

    }


}
