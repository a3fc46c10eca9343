/*
 * Shows two tabbed pages of InMainFragment under a title bar and lets the user share an invite
 * image. The pager and indicator are bound to the tab and fragment lists first, and the lists are
 * filled afterwards. Then the navigator and adapter are notified so both pick up the two entries.
 * The share button asks requestInviteModel for invite images, and createObserver turns a
 * successful result into a share popup built from the second image.
 */
package com.velvador.ui.`in`

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.velvador.R
import com.velvador.base.BaseActivity
import com.velvador.databinding.InMainLayoutBinding
import com.velvador.ext.bindMessageViewPager2
import com.velvador.ext.initActivity
import com.velvador.view.pop.ShowShareImgPopup1
import com.velvador.viewmodel.request.RequestInviteModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState

@SuppressLint("NotifyDataSetChanged")
class InMainListActivity :
    BaseActivity<BaseViewModel, InMainLayoutBinding>() {

    /**
     * It is never reassigned here, so the indicator and pager both start on the first tab.
     */
    private var currentSelect=0
    var mTagDataList: MutableList<String> = mutableListOf()
    private var fragments = ArrayList<Fragment>()

    private val requestInviteModel: RequestInviteModel by lazy { RequestInviteModel() }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false).statusBarDarkFont(true).titleBar(mDatabind.toolbar).init()

        mDatabind.toolbar.setNavigationOnClickListener {
            finish()
        }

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
        ) { index ->

        }
        // Titles are added in the same order as the fragments below, so title i labels page i.
        mTagDataList.add("热门")
        mTagDataList.add("最新")

        fragments.add(InMainFragment.newInstance("0"))
        fragments.add(InMainFragment.newInstance("1"))

        // Both notifications are needed because the lists were filled after binding. Without them
        // the indicator and pager would not show the two new entries.
        mDatabind.magicIndicator.navigator.notifyDataSetChanged()
        mDatabind.viewPager.adapter?.notifyDataSetChanged()
        // With two pages and a limit of 2, both pages stay alive once created instead of being
        // rebuilt when swiping.
        mDatabind.viewPager.offscreenPageLimit = fragments.size
        mDatabind.viewPager.isUserInputEnabled = true

        mDatabind.magicIndicator.onPageSelected(currentSelect)
        mDatabind.viewPager.setCurrentItem(currentSelect)

        mDatabind.ivShare.setOnClickListener {
            requestInviteModel.getInviteImage()
        }


    }

    override fun createObserver() {
        // Only the success branch acts, and the error branch does nothing. A list with zero or one
        // image shows no popup.
        requestInviteModel.inviteImageData.observe(this) {
            parseState(it,{
                //分享图取列表中的第二张
                if (it.size > 1) {
                    this.showSharePop(it[1])
                }
            },{})
        }
    }

    fun showSharePop(picUrl: String) {
        val popup = ShowShareImgPopup1(
            context = this,
            img_url = picUrl
        )
        // The popup is destroyed on dismiss, so each successful result builds and shows a new
        // instance.
        XPopup.Builder(this).isDestroyOnDismiss(true).asCustom(popup).show()
    }

    override fun initData() {

    }

}
