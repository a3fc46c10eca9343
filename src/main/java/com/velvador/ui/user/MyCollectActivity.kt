/*
 * Shows a screen with three pages, one MyCollectFragment per type (0, 1, 2), under a tab
 * indicator, and opens on the page named by the "type" intent extra. The title and the clean
 * button depend on type. The tab names and fragments are added after the pager and indicator are
 * bound, so both are notified afterwards. Swiping by hand is turned off.
 */
package com.velvador.ui.user

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.gyf.immersionbar.ImmersionBar
import com.velvador.R
import com.velvador.base.BaseActivity
import com.velvador.databinding.MyClloectLayoutBinding
import com.velvador.eventViewModel
import com.velvador.ext.bindMessageViewPager2
import com.velvador.ext.initActivity
import com.velvador.ext.showMusicBottom
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class MyCollectActivity : BaseActivity<BaseViewModel, MyClloectLayoutBinding>() {
    var mTagDataList: MutableList<String> = arrayListOf<String>()
    var type = 0
    private val fragments: ArrayList<Fragment> = arrayListOf()

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false)
            .statusBarDarkFont(true)
            .titleBar(mDatabind.myToolbar)
            .init()
        type = intent.getIntExtra("type", 0)
        // The clean button shows only when type is 0. The indicator callback below keeps it in
        // step with the selected tab, so it shows only on tab 0.
        mDatabind.tvClean.visibility = if (type == 0) View.VISIBLE else View.GONE
        // There is no else branch, so a type outside 0..2 leaves the title unchanged.
        when (type) {
            0 -> {
                mDatabind.tvTitle.text = "收听历史"
            }

            1 -> {
                mDatabind.tvTitle.text = "我的收藏"
            }

            2 -> {
                mDatabind.tvTitle.text = "专辑播单"
            }
        }
        mDatabind.myToolbar.setNavigationOnClickListener { finish() }
        mDatabind.viewPager.initActivity(this, fragments)
        mDatabind.magicIndicator.bindMessageViewPager2(
            mDatabind.viewPager,
            mTagDataList,
            R.color.color_d092ec,
            R.color.color_text_black,
            R.color.color_d092ec,
            true,
            15f, false
        ) { index -> mDatabind.tvClean.visibility = if (index == 0) View.VISIBLE else View.GONE }
        // The lists are filled after binding, so the two notify calls below are needed for the
        // three entries to appear.
        mTagDataList.add("收听历史")
        mTagDataList.add("收藏")
        mTagDataList.add("专辑播单")
        fragments.add(MyCollectFragment.newInstance(0))
        fragments.add(MyCollectFragment.newInstance(1))
        fragments.add(MyCollectFragment.newInstance(2))
        mDatabind.magicIndicator.navigator.notifyDataSetChanged()
        mDatabind.viewPager.adapter?.notifyDataSetChanged()
        // The limit equals the fragment count (3), so every page stays created.
        mDatabind.viewPager.offscreenPageLimit = fragments.size
        mDatabind.viewPager.isUserInputEnabled = false
        // type is also the starting page index, so type 2 opens on the third tab.
        mDatabind.magicIndicator.onPageSelected(type)
        mDatabind.viewPager.currentItem = type
        mDatabind.tvClean.setOnClickListener {
            // Clearing only posts 0 to the shared eventViewModel's recordClean value.
            eventViewModel.recordClean.value = 0
        }
        mDatabind.vBot.postDelayed({
            showMusicBottom(this, mDatabind.vBot)
        }, 200)
    }

    override fun createObserver() {
    }

    override fun initData() {
    }
}
