/*
 * Shows a single category tab backed by DramaClassificationFragment, built from the required
 * "classId" and "listenPermission" extras. The pager and indicator are bound to the still-empty
 * title and fragment lists. The tab is added afterwards, and both views are notified so they pick
 * it up. User swiping is turned off, and the search icon opens SearchActivity.
 */
package com.velvador.ui.drama

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.gyf.immersionbar.ImmersionBar
import com.velvador.R
import com.velvador.base.BaseActivity
import com.velvador.databinding.DramaClassificationLayoutBinding
import com.velvador.ext.bindMessageViewPager2
import com.velvador.ext.initActivity
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class DramaClassificationActivity : BaseActivity<BaseViewModel, DramaClassificationLayoutBinding>(),
    View.OnClickListener {
    /**
     * Titles for the indicator; each entry must line up with the fragment at the same index in
     * fragments.
     */
    var mTagDataList: MutableList<String> = arrayListOf()
    private val fragments = ArrayList<Fragment>()
    var classId = ""
    var listenPermission = ""
    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(true)
            titleBar(mDatabind.toolbar)
            init()
        }
        mDatabind.click = this
        classId = intent.getStringExtra("classId")!!
        listenPermission = intent.getStringExtra("listenPermission")!!
        mDatabind.toolbar.setNavigationOnClickListener { finish() }
        mDatabind.viewPager.initActivity(this, fragments)
        mDatabind.magicIndicator.bindMessageViewPager2(
            mDatabind.viewPager,
            mTagDataList,
            R.color.color_d092ec,
            R.color.color_text_black,
            R.color.color_d092ec,
            false,
            15f,
            false
        ) {

        }
        // These adds happen after binding, so without the two notify calls below neither the
        // indicator nor the pager would show the tab.
        mTagDataList.add("广播剧")
        fragments.add(DramaClassificationFragment.newInstance(classId, listenPermission))
        mDatabind.magicIndicator.navigator.notifyDataSetChanged()
        mDatabind.viewPager.adapter?.notifyDataSetChanged()
        // Keeps every page alive; with one fragment the limit is 1.
        mDatabind.viewPager.offscreenPageLimit = fragments.size
        mDatabind.viewPager.isUserInputEnabled = false
    }

    override fun createObserver() {

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_search -> {
                startActivity(Intent(this, SearchActivity::class.java))
            }

        }
    }

    override fun initData() {
    }
}
