/*
 * Hosts three record fragments in a ViewPager2 with a MagicIndicator tab bar. Tab titles and
 * fragments are added in the same order, so tab i labels fragments[i]. bindMessageViewPager2 links
 * the indicator to the pager. Swiping is disabled, so the page changes only through code, such as
 * the indicator binding.
 */
package com.velvador.ui.user

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.gyf.immersionbar.ImmersionBar
import com.velvador.R
import com.velvador.base.BaseActivity
import com.velvador.databinding.ActivityWithdrawRecordBinding
import com.velvador.ext.bindMessageViewPager2
import com.velvador.ext.initActivity
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * 记录页面（邀请、余额、提现记录）
 */
class WithdrawRecordActivity : BaseActivity<BaseViewModel, ActivityWithdrawRecordBinding>(),
    View.OnClickListener {

    /**
     * Must stay the same length and order as fragments, since index i of each belongs to the same
     * tab.
     */
    var mTagDataList: MutableList<String> = mutableListOf()
    private var fragments = ArrayList<Fragment>()

    override fun initView(savedInstanceState: Bundle?) {
        val immersionBar = ImmersionBar.with(this, false)
        immersionBar.statusBarDarkFont(true)
        immersionBar.titleBar(mDatabind.toolbar)
        immersionBar.init()
        mDatabind.toolbar.setNavigationOnClickListener {
            finish()
        }

        mTagDataList.add("邀请记录")
        mTagDataList.add("余额记录")
        mTagDataList.add("提现记录")
        fragments.add(
            WithdrawRecordChild1Fragment()
        )
        fragments.add(
            WithdrawRecordChild2Fragment()
        )
        fragments.add(
            WithdrawRecordChild3Fragment()
        )
        // Both lists must be filled before this call, because the pager adapter is built from
        // fragments.
        mDatabind.viewPager.initActivity(this, fragments)
        mDatabind.magicIndicator.bindMessageViewPager2(
            mDatabind.viewPager,
            mTagDataList, R.color.color_ff4374, R.color.color_text_gray,
            R.color.color_ff4374, true, 15f, false
        ) {}
        mDatabind.magicIndicator.navigator.notifyDataSetChanged()
        mDatabind.viewPager.adapter?.notifyDataSetChanged()
        // A limit equal to the page count (3) keeps every page alive, so switching tabs does not
        // recreate the fragments.
        mDatabind.viewPager.offscreenPageLimit = fragments.size
        mDatabind.viewPager.isUserInputEnabled = false
        // The indicator and the pager are both set to page 0, so the highlighted tab matches the
        // page shown.
        mDatabind.magicIndicator.onPageSelected(0)
        mDatabind.viewPager.currentItem = 0
    }

    override fun createObserver() {

    }

    override fun initData() {

    }

    override fun onClick(v: View?) {
    }

}
