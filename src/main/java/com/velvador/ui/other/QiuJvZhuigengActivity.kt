/*
 * Hosts four tabs on a ViewPager2: a QiuJvFragment and three QuestionBackFragment instances built
 * with "3", "4" and "5", labelled by mTagDataList in the same order. initView fills the labels and
 * the fragments, binds them to the pager and the magic indicator, then selects the first tab. A
 * toolbar button opens AddJvPopup and goes to the drama detail screen when its callback reports
 * page type 1. The problem class list is requested at start, and both of its result branches are
 * empty.
 */
package com.velvador.ui.other

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.velvador.R
import com.velvador.base.BaseActivity
import com.velvador.databinding.QiujvZhuigengLayoutBinding
import com.velvador.ext.bindMessageViewPager2
import com.velvador.ext.initActivity
import com.velvador.ui.drama.DramaDetailActivity
import com.velvador.ui.fragment.QiuJvFragment
import com.velvador.ui.fragment.QuestionBackFragment
import com.velvador.view.pop.AddJvPopup
import com.velvador.viewmodel.request.RequestHomeModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState

/**
 * 求剧/追更
 */
class QiuJvZhuigengActivity : BaseActivity<BaseViewModel, QiujvZhuigengLayoutBinding>(),
    View.OnClickListener {
    /**
     * It is built directly instead of through a ViewModel provider, so it belongs to this activity
     * instance and a recreated activity gets a new one.
     */
    private val requestHomeModel: RequestHomeModel by lazy { RequestHomeModel()}

    var mTagDataList: MutableList<String> = mutableListOf<String>()

    override fun createObserver() {
        requestHomeModel.problemClassListResult.observe(this, Observer { resultState ->
            parseState(resultState, {

            },
                {

                })
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false).run {
            statusBarDarkFont(true)
            titleBar(mDatabind.toolbar)
        }.init()
        mDatabind.toolbar.setNavigationOnClickListener { finish() }
        mDatabind.click = this
        requestHomeModel.problemClassList()
        // Labels must stay in the same order as the fragments added below, because the indicator
        // matches tabs to pages by index.
        mTagDataList.add("求 剧")
        mTagDataList.add("播放问题")
        mTagDataList.add("支付问题")
        mTagDataList.add("其 他")
        fragments.add(QiuJvFragment())
        fragments.add(QuestionBackFragment("3"))
        fragments.add(QuestionBackFragment("4"))
        fragments.add(QuestionBackFragment("5"))

        mDatabind.viewPager.initActivity(this, fragments)
        mDatabind.magicIndicator.bindMessageViewPager2(
            mDatabind.viewPager,
            mTagDataList,
            selectTextColor = R.color.color_080808,
            deSelectTextColor = R.color.color_767676,
            indicatorColor = R.color.color_9CC569,
            isSlidEvenly = true,
            textSize = 15f,
            isShowBadge = false,
        ) {
        }

        // Both the indicator and the pager adapter are refreshed after the labels and fragments
        // have been filled in.
        mDatabind.magicIndicator.navigator.notifyDataSetChanged()
        mDatabind.viewPager.adapter?.notifyDataSetChanged()
        // Keeping every page offscreen means all four fragments stay alive. With swiping turned
        // off, the page changes only from code such as setCurrentItem.
        mDatabind.viewPager.offscreenPageLimit = fragments.size
        mDatabind.viewPager.isUserInputEnabled = false
        mDatabind.magicIndicator.onPageSelected(0)
        mDatabind.viewPager.setCurrentItem(0)
    }

    /**
     * Property initializers run during construction, before initView, so this list already exists
     * when initView fills it, even though it is declared below.
     */
    private val fragments = ArrayList<Fragment>()

    override fun initData() {

    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_add_jv -> showAddJvDialog()
        }
    }

    private fun showAddJvDialog() {
        var addPopup = AddJvPopup(this)
        XPopup.Builder(this)
                .autoOpenSoftInput(false)
                .dismissOnTouchOutside(false)
                .asCustom(addPopup)
                .show()
        addPopup.submitCallBack = { pageType, dramaId ->
            if (pageType == 1){
                startActivity(Intent(this,DramaDetailActivity::class.java).putExtra("dramaId",dramaId))
            }
        }
    }

}
