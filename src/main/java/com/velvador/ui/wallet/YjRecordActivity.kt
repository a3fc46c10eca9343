/*
 * Shows two record lists as tabs, with each tab's fragment in a ViewPager2 and its title in a
 * magic indicator tab bar. initView fills the titles and fragments in matching order, binds the
 * pager and indicator, refreshes both, and opens the first tab. There are no observers or data
 * loads here, and onClick is empty.
 */
package com.velvador.ui.wallet

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.gyf.immersionbar.ImmersionBar
import com.velvador.R
import com.velvador.base.BaseActivity
import com.velvador.databinding.ActivityWithdrawRecordBinding
import com.velvador.ext.bindMessageViewPager2
import com.velvador.ext.initActivity
import com.velvador.ui.user.WithdrawRecordChild2Fragment
import com.velvador.ui.user.WithdrawRecordChild3Fragment
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class YjRecordActivity : BaseActivity<BaseViewModel, ActivityWithdrawRecordBinding>(), View.OnClickListener {
    /**
     * The title at index i labels fragments[i], so both lists must be appended in the same order.
     */
    var mTagDataList: MutableList<String> = mutableListOf();
    private val fragments = arrayListOf<Fragment>()
    override fun createObserver() {

    }

    override fun initData() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        val bar = ImmersionBar.with(this, false)
        bar.statusBarDarkFont(true)
        bar.titleBar(mDatabind.toolbar)
        bar.init()
        mDatabind.toolbar.setNavigationOnClickListener {
            finish()
        }
        mTagDataList.add("余额记录")
        mTagDataList.add("提现记录")
        fragments.add(WithdrawRecordChild2Fragment())
        fragments.add(WithdrawRecordChild3Fragment())
        // The pager is bound only after both fragments are added.
        mDatabind.viewPager.initActivity(this, fragments)
        // Selected text and indicator share one color, tabs are spaced evenly without badges, and
        // the trailing callback is empty.
        mDatabind.magicIndicator.bindMessageViewPager2(
            mDatabind.viewPager,
            mTagDataList,
            selectTextColor = R.color.color_ff4374,
            deSelectTextColor = R.color.color_text_gray,
            indicatorColor = R.color.color_ff4374,
            isSlidEvenly = true,
            textSize = 15f, isShowBadge = false
        ) {

        }
        // Both notifies run after binding, so the tab bar and the adapter reflect the lists filled
        // above.
        mDatabind.magicIndicator.getNavigator().notifyDataSetChanged()
        mDatabind.viewPager.adapter?.notifyDataSetChanged()
        // The limit equals the page count (2), so neither page is dropped when the other is shown.
        mDatabind.viewPager.offscreenPageLimit = fragments.size
        // Swiping is turned off, so pages can't change by drag.
        mDatabind.viewPager.setUserInputEnabled(false);
        // The indicator and the pager are both set to index 0, so the highlighted tab matches the
        // shown page.
        mDatabind.magicIndicator.onPageSelected(0)
        mDatabind.viewPager.setCurrentItem(0)
    }

    override fun onClick(v: View?) {
    }
}
