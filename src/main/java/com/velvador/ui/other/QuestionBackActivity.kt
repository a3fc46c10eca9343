/*
 * Shows feedback categories as tabs over QuestionBackFragment pages and opens a popup for
 * submitting to the chosen category. initView requests the category list, and createObserver turns
 * each returned category into one tab title and one fragment, kept at matching indexes in
 * mTagDataList and fragments. The indicator callback stores the selected category id in
 * problemClass, which showQuestionDialog hands to QuestionSubmitPopup.
 */
package com.velvador.ui.other

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.coorchice.library.SuperTextView
import com.gyf.immersionbar.ktx.immersionBar
import com.lxj.xpopup.XPopup
import com.velvador.R
import com.velvador.base.BaseActivity
import com.velvador.databinding.QuestionBackLayoutBinding
import com.velvador.ext.bindViewPager3
import com.velvador.ext.initActivity
import com.velvador.ui.fragment.QuestionBackFragment
import com.velvador.view.pop.QuestionSubmitPopup
import com.velvador.viewmodel.request.RequestHomeModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState
import android.widget.TextView

class QuestionBackActivity : BaseActivity<BaseViewModel, QuestionBackLayoutBinding>() {
    private val requestHomeModel: RequestHomeModel by lazy { RequestHomeModel() }
    var mTagDataList = mutableListOf<String>()
    private var fragments = ArrayList<Fragment>()
    /**
     * Category id given to a new submission; it keeps its initial value until the indicator
     * callback assigns one.
     */
    private var problemClass = ""
    override fun initView(savedInstanceState: Bundle?) {
        immersionBar {
            titleBar(mDatabind.toolbar)
            statusBarDarkFont(true)
        }
        mDatabind.toolbar.setNavigationOnClickListener {
            finish()
        }
        // Only starts the request; the tabs are built once problemClassListResult emits in
        // createObserver.
        requestHomeModel.problemClassList()
        findViewById<SuperTextView>(R.id.tv_add_jv).setOnClickListener {
            showQuestionDialog()
        }
        findViewById<TextView>(R.id.tv_question).setOnClickListener {
            startActivity(
                Intent(this, WebActivity::class.java)
                    .putExtra("title", "")
                    .putExtra("url", "https://www.support.example/#/pages/kefu/kefu")
            )
        }
    }

    override fun createObserver() {
        requestHomeModel.problemClassListResult.observe(this) { resultState ->
            parseState(resultState, { data ->
                if (data.isNotEmpty()) {
                    // Only the first category's label is replaced; its problemClass id is kept and
                    // still goes to the first fragment.
                    data[0].problemClassName = "全部"
                }
                // Titles and fragments are appended in the same order, so mTagDataList[i] labels
                // fragments[i].
                data.forEach {
                    mTagDataList.add(it.problemClassName)
                    fragments.add(QuestionBackFragment(it.problemClass))
                }
                mDatabind.viewPager.initActivity(this, fragments)
                mDatabind.magicIndicator.bindViewPager3(
                    mDatabind.viewPager,
                    mTagDataList,
                    R.color.color_ff4374, R.color.color_404447, false, R.color.color_ff4374
                ) {
                    // The callback index maps straight back into data, so index 2 makes the third
                    // category's id the one the submit popup receives.
                    problemClass = data[it].problemClass
                }
                mDatabind.magicIndicator.navigator.notifyDataSetChanged()
                mDatabind.viewPager.adapter?.notifyDataSetChanged()
                // Keeps every category page alive instead of recreating pages as tabs change.
                mDatabind.viewPager.offscreenPageLimit = fragments.size
                // Swiping is off, so pages change only through the indicator and setCurrentItem.
                mDatabind.viewPager.isUserInputEnabled = false
                mDatabind.magicIndicator.onPageSelected(0)
                mDatabind.viewPager.setCurrentItem(0)
            }, {

            })
        }
    }


    /**
     * 显示问题提交弹窗
     */
    private fun showQuestionDialog() {
        // Built fresh on each click with the current problemClass, so a later tab change does not
        // alter a popup already built.
        var popup = QuestionSubmitPopup(this, problemClass)
        XPopup.Builder(this)
            .isDestroyOnDismiss(false)
            .autoOpenSoftInput(false)
            .enableDrag(false)
            .asCustom(popup)
            .show()
    }

    override fun initData() {
    }
}
