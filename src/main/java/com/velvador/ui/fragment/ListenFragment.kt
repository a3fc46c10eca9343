/*
 * Hosts a four-tab pager for the listening section: a SubscribeFragment page plus three
 * ListenChildFragment pages, each built with a different integer argument. initView fills the tab
 * labels and the pages in the same order, then attaches them to the pager and the tag indicator. A
 * "删除全部" action shows only on the fourth tab and posts to the shared eventViewModel.
 * createObserver switches tabs when the main bottom-position event targets position 3.
 */
package com.velvador.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.gyf.immersionbar.ImmersionBar
import com.velvador.R
import com.velvador.base.BaseFragment
import com.velvador.databinding.FragmentListenLayoutBinding
import com.velvador.eventViewModel
import com.velvador.ext.initActivity
import com.velvador.ext.listenBindViewPager2
import com.velvador.viewmodel.request.RequestHomeModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * 听书栏
 */

class ListenFragment : BaseFragment<BaseViewModel, FragmentListenLayoutBinding>(),View.OnClickListener {
    /**
     * Labels are matched to fragments by index, so both lists must be kept in the same order and
     * at the same length.
     */
    var mTagDataList:MutableList<String> = ArrayList()

    private var fragments = ArrayList<Fragment>()

    private val requestHomeModel: RequestHomeModel by lazy { RequestHomeModel() }

    /**
     * Holds the index most recently reported by the indicator callback; nothing else in this class
     * writes it.
     */
    private var currentSelect=0

    override fun lazyLoadData() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false).apply {
            titleBar(mDatabind.toolbar)
            init() }

        mDatabind.click =this

        mTagDataList.add("订阅")

        mTagDataList.add("已购")

        mTagDataList.add("收藏")

        mTagDataList.add("历史")

        fragments.add(SubscribeFragment())

        fragments.add(ListenChildFragment.newInstance(2))

        fragments.add(ListenChildFragment.newInstance(0))

        fragments.add(ListenChildFragment.newInstance(1))


        initActivity( mDatabind.viewPager,mActivity, fragments,false)

        // The callback gets the selected index. For example, selecting "历史" gives 3, which shows
        // tvAllRead with its text; any other index hides it and clears the text.
        listenBindViewPager2(mDatabind.magicIndicator, mDatabind.viewPager,mTagDataList,R.color.color_080808,
            R.color.color_9A9992,R.color.translucent,false,18f, false,8.0,2.0,0.0,3.0){
            currentSelect=it

            mDatabind.tvAllRead.visibility = if (it==3) View.VISIBLE else View.GONE

            mDatabind.tvAllRead.text = if (it==3) "删除全部" else ""

        }


        mDatabind.magicIndicator.navigator.notifyDataSetChanged()

        mDatabind.viewPager.adapter?.notifyDataSetChanged()

        // A limit equal to the page count (4) keeps every page alive once it has been created.
        mDatabind.viewPager.offscreenPageLimit = fragments.size

        mDatabind.viewPager.isUserInputEnabled =true

        // The indicator and the pager are both set to 0 so they start on the same tab.
        mDatabind.magicIndicator.onPageSelected(0)

        mDatabind.viewPager.currentItem=0


        mDatabind.tvAllRead.setOnClickListener {

            // Posts 0 to the shared recordClean value; this fragment does not observe it itself.
            eventViewModel.recordClean.value=0

        }


    }

    override fun createObserver() {

        eventViewModel.mainBottomPositionEvent.observeInFragment(this) {

            if (it.position == 3)   {

                // A null selectPos falls back to the first tab, and the indicator is updated
                // separately so it stays in step with the pager.
                mDatabind.viewPager.setCurrentItem(it.selectPos ?: 0,false)

                mDatabind.magicIndicator.onPageSelected(it.selectPos ?: 0)

            }

        }

    }

    /**
     * mDatabind.click routes view clicks here, but no click is handled.
     */
    override fun onClick(v: View) {
    }



}
