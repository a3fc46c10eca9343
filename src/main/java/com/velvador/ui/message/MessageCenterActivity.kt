/*
 * Hosts five message-related pages in a ViewPager2 with a tab indicator. The tab shown first comes
 * from the "position" intent extra. The title and fragment lists are filled in matching order
 * before binding, and then the indicator and adapter are notified.
 */
package com.velvador.ui.message

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.gyf.immersionbar.ImmersionBar
import com.velvador.R
import com.velvador.base.BaseActivity
import com.velvador.databinding.ActivityMessageCenterBinding
import com.velvador.ext.bindMessageViewPager2
import com.velvador.ext.initActivity
import com.velvador.ui.coupon.CouponChildFragment
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class MessageCenterActivity :
    BaseActivity<BaseViewModel, ActivityMessageCenterBinding>() {

    private var position: Int = 0
    private val mTagDataList: MutableList<String> = mutableListOf()
    private var fragments = ArrayList<Fragment>()

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false).statusBarDarkFont(true).titleBar(mDatabind.toolbar).init()
        // The value defaults to 0, the first tab, when the extra is absent.
        position = intent.getIntExtra("position", 0)
        mDatabind.toolbar.setNavigationOnClickListener {
            finish()
        }

        // Title order matches the fragment order below, so the same index selects both.
        mTagDataList.add("平台公告")
        mTagDataList.add("求剧")
        mTagDataList.add("反馈记录")
        mTagDataList.add("在线客服")
        mTagDataList.add("官方私信")

        fragments.add(NoticeMainFragment())
        fragments.add(MessageQiuJvFragment())
        // Passing "0" means its question-added event only reloads for class "0".
        fragments.add(FeedBackListFragment("0"))
        fragments.add(CouponChildFragment.newInstance("2"))
        fragments.add(OfficialPrivateMessageFragment())

        mDatabind.viewPager.initActivity(this,fragments)

        mDatabind.magicIndicator.bindMessageViewPager2(
            mDatabind.viewPager,
            mTagDataList,
            R.color.color_080808,
            R.color.color_767676,
            R.color.color_9CC569,
            false,
            15f,
            false
        ) { index ->

        }
        mDatabind.magicIndicator.navigator.notifyDataSetChanged()

        mDatabind.viewPager.adapter?.notifyDataSetChanged()
        mDatabind.viewPager.offscreenPageLimit = fragments.size

        // Swiping is disabled, so the user cannot change pages by dragging the pager.
        mDatabind.viewPager.isUserInputEnabled = false

        // The indicator and pager are set to the same index so the highlighted tab matches the
        // shown page.
        mDatabind.magicIndicator.onPageSelected(position)

        // false jumps straight to the starting page without a scroll animation.
        mDatabind.viewPager.setCurrentItem(position, false)

    }

    override fun createObserver() {

    }

    override fun initData() {
    }
}
