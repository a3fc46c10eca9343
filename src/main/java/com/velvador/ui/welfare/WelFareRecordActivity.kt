/*
 * Shows the point records in two fixed tabs, "获取记录" (earned) and "使用记录" (used). Each tab holds a
 * WelFareRecordChild1Fragment, created with "0" and "1" respectively. The label list and the
 * fragment list are filled in the same order, so index i of each belongs to the same page. The
 * ViewPager2 is bound to a magic indicator with swiping turned off. Both start on the first tab.
 */
package com.velvador.ui.welfare

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.gyf.immersionbar.ImmersionBar
import com.velvador.R
import com.velvador.base.BaseActivity
import com.velvador.databinding.ActivityWelfareRecordBinding
import com.velvador.ext.bindMessageViewPager2
import com.velvador.ext.initActivity
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class WelFareRecordActivity :
    BaseActivity<BaseViewModel, ActivityWelfareRecordBinding>() {
    /*标签列表*/
    var mTagDataList: MutableList<String> = ArrayList()


    /*碎片列表*/
    private var fragments: ArrayList<Fragment> = ArrayList()

    override fun initData() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(true)
            titleBar(mDatabind.toolbar)
        }.init()
        mDatabind.toolbar.setNavigationOnClickListener {
            finish()
        }

        // Labels must stay in the same order as the fragments added below, or tabs would show the
        // wrong records.
        mTagDataList.add("获取记录")
        mTagDataList.add("使用记录")
        fragments.add(WelFareRecordChild1Fragment.newInstance("0"))
        fragments.add(WelFareRecordChild1Fragment.newInstance("1"))

        /*初始化 viewpager*/
        mDatabind.viewPager.initActivity(this, fragments)

        /*关联tablayout indicator*/
        mDatabind.magicIndicator.bindMessageViewPager2(mDatabind.viewPager,
            mTagDataList,
            R.color.color_ff4374,
            R.color.color_text_gray,
            R.color.color_ff4374,
            true,
            15f,
            false,
            onClickListener = {
            })

        /*刷新indicator*/
        mDatabind.magicIndicator.navigator.notifyDataSetChanged()
        /*对adapter及缓存的数量进行刷新*/
        val adapter = mDatabind.viewPager.adapter
        adapter?.notifyDataSetChanged()
        // The offscreen limit equals the fragment count, two, so both pages stay alive after first
        // creation.
        fragments.let { mDatabind.viewPager.setOffscreenPageLimit(it.size) }


        /*不能左右滑动*/
        mDatabind.viewPager.isUserInputEnabled = false
        // The indicator and the pager are both set to page 0 so they start in step.
        mDatabind.magicIndicator.onPageSelected(0)
        mDatabind.viewPager.setCurrentItem(0)
    }

    override fun createObserver() {

    }
}
