/*
 * Runs the home screen: a tab header placed below the status bar, a ViewPager2 driven by a tab
 * indicator, a rotating hot-search bar, an unread-notice badge and a sign-in button. initView
 * builds the single tab and page, then starts the hot-search and notice requests on
 * RequestHomeModel. createObserver routes each result into the views. Sign-in chains two calls on
 * RequestWelfareModel: a successful sign result triggers signList, and a non-empty sign list opens
 * a popup. Each onResume refreshes the unread count and posts true to the shared
 * homeChangeDateEvent.
 */
package com.velvador.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.velvador.R
import com.velvador.base.BaseFragment
import com.velvador.bean.HotSearchBean
import com.velvador.bean.SignListBean
import com.velvador.databinding.FragmentHomeV2LayoutBinding
import com.velvador.eventViewModel
import com.velvador.ext.bindViewPager2
import com.velvador.ext.initActivity
import com.velvador.ui.drama.SearchActivity
import com.velvador.ui.service.NoticeMainActivity
import com.velvador.ui.user.UserLoginMainActivity
import com.velvador.utils.CacheUtil
import com.velvador.view.pop.SignListPop
import com.velvador.viewmodel.request.RequestHomeModel
import com.velvador.viewmodel.request.RequestWelfareModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState

class HomeFragment : BaseFragment<BaseViewModel, FragmentHomeV2LayoutBinding>() ,View.OnClickListener {
    private val requestHomeModel by lazy { RequestHomeModel() }

    /**
     * bindViewPager2 receives these titles together with the pager filled from fragments, and each
     * list holds one entry here.
     */
    var mTagDataList: MutableList<String> = ArrayList()
    private var currentSelect: Int = 0
    private var fragments = java.util.ArrayList<Fragment>()
    /**
     * Backs scSearch. The click handler looks up entries by the position scSearch reports, so this
     * must be the list last set on scSearch.
     */
    private var hotDatas = java.util.ArrayList<HotSearchBean>()


    override fun initView(savedInstanceState: Bundle?) {
        val immersionBar = ImmersionBar.with(this, false)
        immersionBar.statusBarDarkFont(true)
        // Adds the status bar height to vTab so the header sits below the status bar.
        immersionBar.titleBar(mDatabind.vTab)
        immersionBar.init()
        mDatabind.click = this
        mTagDataList.add("广播剧")
        fragments.add(HomeChildFragment())
        mDatabind.viewPager.initActivity(mActivity, fragments)
        mDatabind.magicIndicator.bindViewPager2(
            mDatabind.viewPager,
            mTagDataList,
            R.color.white,
            R.color.white,
            R.color.translucent,
            false,
            20f,
            true,
            40.0,
            6.0,
            yOffset = -3.0
        ) {
        }
        // Results arrive later through queryHotSearchListResult, not as a return value.
        getData()
        mDatabind.magicIndicator.navigator.notifyDataSetChanged()
        mDatabind.viewPager.adapter?.notifyDataSetChanged()
        // Keeps every page created; with one page the limit is 1.
        mDatabind.viewPager.offscreenPageLimit = fragments.size
        // Swiping is turned off, so pages change only through code.
        mDatabind.viewPager.isUserInputEnabled = false
        mDatabind.magicIndicator.onPageSelected(1)
        mDatabind.viewPager.currentItem = 1
        requestHomeModel.getNoticeIndex()
        mDatabind.scSearch.setTextSize(10)
        mDatabind.scSearch.setDelayTime(3000)
        // The isNotEmpty check skips the tap until the first hot-search result has arrived.
        mDatabind.scSearch.setOnItemClickListener { position, _ ->
            if (hotDatas.isNotEmpty()) {
                startActivity(
                    Intent(mActivity, SearchActivity::class.java).putExtra(
                        "keyword",
                        hotDatas[position].keyword
                    )
                )
            }
        }
    }

    private fun getData() {
        requestHomeModel.queryHotSearchList()
    }

    override fun createObserver() {
        requestHomeModel.getNotReadNumResult.observe(this) { resultState ->
            parseState(resultState, {
                // A positive unread count, such as 3, shows the badge, and 0 hides it. On error
                // the badge is hidden as well.
                mDatabind.noticeRed.visibility = if (it > 0) View.VISIBLE else View.GONE
            }, {
                mDatabind.noticeRed.visibility = View.GONE
            })
        }
        requestHomeModel.queryHotSearchListResult.observe(this) { resultState ->
            parseState(resultState, {
                hotDatas.clear()
                // Swapping the reference keeps the click handler's index lookup in step with the
                // entries now shown by scSearch.
                hotDatas = it
                mDatabind.scSearch.setData(hotDatas)
            }, {

            })
        }
        requestWelfareModel.signResult.observe(this) { resultState ->
            parseState(resultState, {
                // A successful sign triggers a fetch of the sign list, handled by the next
                // observer. Failures are ignored.
                requestWelfareModel.signList()
            }, {

            })
        }
        requestWelfareModel.signListResult.observe(this) { resultState ->
            parseState(resultState, {
                // An empty sign list opens no popup.
                if (it.size > 0) {
                    showSignListPop(it)
                }
            }, {

            })
        }
    }

    fun showSignListPop(datas: ArrayList<SignListBean>) {
        val signPop = SignListPop(
            mActivity, datas
        )

        // A new SignListPop is built on each call, and the popup cannot be dragged or shifted by
        // the keyboard.
        XPopup.Builder(mActivity).moveUpToKeyboard(false)
            .enableDrag(false).isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
            .asCustom(signPop).show()
    }

    override fun onResume() {
        super.onResume()
        requestHomeModel.getNotReadNum()
        // Posted on every resume, so observers of the shared event react each time this screen
        // returns.
        eventViewModel.homeChangeDateEvent.value = true
    }

    override fun onClick(v: View?) {
        when (v?.id) {

            R.id.iv_msg -> {
                startActivity(Intent(mActivity, NoticeMainActivity::class.java))
            }
            R.id.iv_sign -> {
                // Signing needs a login. Logged-out users are sent to the login screen and no sign
                // request is made.
                if (CacheUtil.isLogin()) {
                    requestWelfareModel.sign()
                } else {
                    startActivity(Intent(mActivity, UserLoginMainActivity::class.java))
                }
            }
        }
    }

    /**
     * Created on first use, which is the subscription in createObserver to signResult and
     * signListResult.
     */
    private val requestWelfareModel by lazy { RequestWelfareModel() }
}
