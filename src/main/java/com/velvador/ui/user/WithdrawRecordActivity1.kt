/*
 * Uses the same pager and indicator setup as WithdrawRecordActivity but holds only
 * WithdrawRecordChild1Fragment. The toolbar title is set directly and the indicator is hidden,
 * because a single tab has nothing to switch to.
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
 * 邀请成员记录页面
 */
class WithdrawRecordActivity1 : BaseActivity<BaseViewModel, ActivityWithdrawRecordBinding>(),
    View.OnClickListener {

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
        // The shared layout is reused, so the title is set here rather than taken from the layout.
        mDatabind.tvTitle.text = "邀请记录"
        mTagDataList.add("邀请记录")
        fragments.add(
            WithdrawRecordChild1Fragment()
        )
        mDatabind.viewPager.initActivity(this, fragments)
        // The indicator is still bound before it is hidden, so the navigator calls below work on
        // the same setup as in the three-tab screen.
        mDatabind.magicIndicator.bindMessageViewPager2(
            mDatabind.viewPager,
            mTagDataList, R.color.color_ff4374, R.color.color_text_gray,
            R.color.color_ff4374, true, 15f, false
        ) {}
        mDatabind.magicIndicator.visibility = View.GONE
        mDatabind.magicIndicator.navigator.notifyDataSetChanged()
        mDatabind.viewPager.adapter?.notifyDataSetChanged()
        // With only one fragment this limit is 1.
        mDatabind.viewPager.offscreenPageLimit = fragments.size
        // With swiping off and the indicator hidden, the pager stays on page 0.
        mDatabind.viewPager.isUserInputEnabled = false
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
