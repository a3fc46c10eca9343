/*
 * Loads the problem categories and builds one `FeedBackListFragment` per category in a ViewPager2
 * with a tab indicator. It also keeps its own feedback list with the same reply popup as the list
 * screen. `initView` only requests the categories. The category observer then builds the tabs, and
 * `selectPos` follows the chosen tab, starting from the intent and then updated by the indicator
 * callback. The submit button opens `QuestionSubmitPopup` for `classList[selectPos]`. The list
 * reloads from the top after a successful reply or when `addQuestionSuccessEvent` fires.
 */
package com.velvador.ui.other

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.velvador.R
import com.velvador.base.BaseActivity
import com.velvador.bean.ProblemClassBean
import com.velvador.databinding.FeedbackCustomerLayoutBinding
import com.velvador.eventViewModel
import com.velvador.ext.init
import com.velvador.ext.initActivity
import com.velvador.ext.bindMessageViewPager2
import com.velvador.ext.loadListData
import com.velvador.ui.adapter.ProblemClassListAdapter
import com.velvador.ui.message.FeedBackListFragment
import com.velvador.view.pop.InputEditPopup
import com.velvador.view.pop.QuestionSubmitPopup
import com.velvador.viewmodel.request.RequestHomeModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState

class FeedbackCustomerActivity : BaseActivity<BaseViewModel, FeedbackCustomerLayoutBinding>(),
    View.OnClickListener {

    /**
     * Indexes `classList`, `mTagDataList` and `fragments` alike. Index 0 is always the inserted
     * catch-all entry.
     */
    private var selectPos = 0

    private val requestHomeModel: RequestHomeModel by lazy { RequestHomeModel() }
    private val problemClassListAdapter: ProblemClassListAdapter by lazy { ProblemClassListAdapter() }

    /**
     * Set by the list click handlers before `showSendPop`, and read by the popup callback when the
     * user confirms.
     */
    private var id: String = ""
    /**
     * Stays empty until categories arrive, and `showQuestionDialog` does nothing while it is
     * empty.
     */
    private val classList = arrayListOf<ProblemClassBean>()

    /**
     * Tab titles, filled in the same order as `fragments` and `classList`.
     */
    var mTagDataList: MutableList<String> = ArrayList()
    private var fragments = java.util.ArrayList<Fragment>()

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .titleBar(mDatabind.toolbar)
            .init()

        mDatabind.toolbar.setNavigationOnClickListener { finish() }

        mDatabind.click = this

        // Defaults to the first tab, the catch-all entry, when the extra is absent.
        selectPos = intent.getIntExtra("position", 0)

        mDatabind.rvList.init(
            LinearLayoutManager(this),
            problemClassListAdapter
        )
        problemClassListAdapter.setOnItemChildClickListener { _, _, position ->
            id = problemClassListAdapter.data[position].id
            showSendPop()
        }
        problemClassListAdapter.positiveCallBack = {
            id = problemClassListAdapter.data[it].id
            showSendPop()
        }
        // Only the categories are requested here. The activity's own list first loads on refresh,
        // load-more, a successful reply or the add-question event.
        requestHomeModel.problemClassList()
        mDatabind.refresh.setOnLoadMoreListener {
            getData(false)
        }

        mDatabind.refresh.setOnRefreshListener {
            getData(true)
        }

        // With the "custom" extra the reply popup opens at once, while `id` is still empty.
        val isCustom = intent.getBooleanExtra("custom", false)
        if (isCustom) {
            showSendPop()
        }
    }

    fun showSendPop() {

        val inputEditPopup = InputEditPopup(this)
        XPopup.Builder(this)
            .autoOpenSoftInput(true)
            .autoFocusEditText(true)
            .isDestroyOnDismiss(true)
            .asCustom(inputEditPopup)
            .show()

        inputEditPopup.positiveCallBack = {
            requestHomeModel.problemFeedbackReplyContent(id, it)
        }

    }

    private fun getData(isRefesh: Boolean) {
        requestHomeModel.problemFeedbackList(isRefesh)
    }

    override fun createObserver() {
        requestHomeModel.problemClassListResult.observe(this, Observer {
            parseState(it, {
                // Clearing `classList` here does not clear `mTagDataList` or `fragments`, which
                // are only appended to.
                classList.clear()
                // Mutates the response list itself, so the loop below also sees the catch-all
                // entry, which has an empty `problemClass`.
                it.add(0, ProblemClassBean("", "全部"))
                classList.addAll(it)
                // One title and one fragment per entry. For example, 3 categories from the server
                // give 4 tabs.
                for (data in it) {
                    mTagDataList.add(data.problemClassName)
                    fragments.add(
                        FeedBackListFragment(
                            data.problemClass
                        )
                    )
                }
                mDatabind.viewPager.initActivity(this, fragments)
                mDatabind.magicIndicator.bindMessageViewPager2(
                    mDatabind.viewPager,
                    mTagDataList,
                    R.color.color_080808,
                    R.color.color_767676,
                    R.color.color_9CC569,
                    false,
                    15f,
                    false
                ) {
                    // Keeps `selectPos` in step with the tapped tab, so the submit dialog uses
                    // that category.
                    selectPos = it
                }

                //处理完数据重新初始化一下导航器
                mDatabind.magicIndicator.navigator.notifyDataSetChanged()
                mDatabind.viewPager.adapter?.notifyDataSetChanged()
                // Uses the page count as the limit, so ViewPager2 keeps every category page alive
                // instead of recreating them.
                mDatabind.viewPager.offscreenPageLimit = fragments.size
                // Swiping is turned off, so pages change only through the indicator.
                mDatabind.viewPager.isUserInputEnabled = false
                // The indicator and the pager are both moved to the starting tab. `false` jumps
                // there without a scroll animation.
                mDatabind.magicIndicator.onPageSelected(selectPos)
                mDatabind.viewPager.setCurrentItem(selectPos, false)

            }, {

            })
        })
        // As in the list screen, only a true success result reloads the list.
        requestHomeModel.problemFeedbackReplyContentResult.observe(this, Observer {
            parseState(it, {
                if (it) {
                    getData(true)
                }
            }, {

            })
        })
        requestHomeModel.problemFeedbackListResult.observe(this, Observer {
            loadListData(it, problemClassListAdapter, mDatabind.refresh)
        })
        //当添加问题成功事件触发后，刷新当前列表
        eventViewModel.addQuestionSuccessEvent.observeInActivity(this, Observer {
            // Reloads from the top whenever the app-wide add-question event fires while this
            // activity observes it.
            getData(true)
        })
    }

    override fun onClick(v: View) {
        // Only `tv_btn_bg` has an action; other bound clicks are ignored.
        when (v.id) {
            R.id.tv_btn_bg -> {
                showQuestionDialog()
            }
        }
    }

    /**
     * 显示反馈意见提交弹框
     */
    private fun showQuestionDialog() {
        // Guards against indexing `classList` before the categories have loaded.
        if (classList.isEmpty()) return
        XPopup.Builder(this).moveUpToKeyboard(false).isDestroyOnDismiss(false)
            .autoOpenSoftInput(false)
            .autoFocusEditText(false) //是否让弹窗内的EditText自动获取焦点
            .enableDrag(false)
            .asCustom(
                QuestionSubmitPopup(
                    this,
                    classList[selectPos].problemClass, "",
                )
            )
            .show()
    }

    /**
     * Empty, because all loading starts from `initView` and the observers.
     */
    override fun initData() {}
}
