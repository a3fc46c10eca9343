/*
 * Runs a daily sign-in screen with a four-column grid of sign days, a list of point log entries,
 * the user's point total and a share button. Each onResume reloads the user info and the log list,
 * and it also calls sign() when the user is logged in. Whether sign() succeeds or fails,
 * signList() runs next. A successful signList() fills the streak text, the date label and the
 * grid, then reloads the log list. All request models are created lazily and observed in
 * createObserver. A scroll listener fades the toolbar in over the first 70dp.
 */
package com.velvador.ui.welfare

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.scwang.smart.refresh.layout.util.SmartUtil
import com.velvador.R
import com.velvador.base.BaseActivity
import com.velvador.bean.IntegralLogBean
import com.velvador.databinding.ActivitySignBinding
import com.velvador.ext.init
import com.velvador.ui.adapter.SignListAdapter1
import com.velvador.ui.wallet.IntegralExChangeMainActivity
import com.velvador.utils.CacheUtil
import com.velvador.utils.FormatUtil
import com.velvador.view.pop.ShowShareImgPopup1
import com.velvador.viewmodel.request.RequestInviteModel
import com.velvador.viewmodel.request.RequestUserModel
import com.velvador.viewmodel.request.RequestWelfareModel
import java.text.SimpleDateFormat
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState

class SignActivity : BaseActivity<BaseViewModel, ActivitySignBinding>(), View.OnClickListener {
    /**
     * Clamped scroll offset, from 0 to h, written and read only by the scroll listener below.
     */
    private var mScrollY = 0
    private val requestWelfareModel: RequestWelfareModel by lazy { RequestWelfareModel() }
    private val userRequest: RequestUserModel by lazy { RequestUserModel() }
    private val signListAdapter: SignListAdapter1 by lazy { SignListAdapter1() }

    private val recordListAdapter: RecordListAdapter by lazy { RecordListAdapter() }
    /**
     * This runs on every return to the screen, so sign() is sent again each time.
     */
    override fun onResume() {
        super.onResume()
        userRequest.getUserInfo()
        if (CacheUtil.isLogin) {
            requestWelfareModel.sign()
        }
        // For a logged-in user whose sign list loads, the log list is requested a second time from
        // the signListResult observer.
        requestWelfareModel.integralLogList(true, "0", "0")
    }

    override fun initData() {

    }

    /**
     * Each row shows the date part of createTime and the amount prefixed with "+".
     */
    class RecordListAdapter :
        BaseQuickAdapter<IntegralLogBean, BaseViewHolder>(R.layout.item_record_style_welfare1),
        LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: IntegralLogBean) {
            // createTime must match "yyyy-MM-dd HH:mm:ss" for parse to succeed. Its time of day is
            // dropped on output.
            holder.setText(
                R.id.tv_item1,
                SimpleDateFormat("yyyy-MM-dd").format(
                    SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(
                        item.createTime
                    )
                )
            )
            holder.setText(R.id.tv_item2, "+" + item.amount)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {

        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(true)
            titleBar(mDatabind.toolbar)
        }.init()
        mDatabind.toolbar.setNavigationOnClickListener {
            finish()
        }
        // Routes the layout's bound click handlers to onClick below.
        mDatabind.click = this
        mDatabind.nestScroll.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
            // Scroll distance in pixels over which the toolbar goes from transparent to opaque.
            private val h = SmartUtil.dp2px(70f)
            // Only the RGB bits of the colour are kept. The alpha byte is ORed in on each scroll
            // event.
            private val color =
                ContextCompat.getColor(this@SignActivity, R.color.translucent) and 0x00ffffff
            // If the previous event was at or past h, the update is skipped. The toolbar then
            // stays opaque beyond 70dp and starts fading again on the event after scrolling back
            // under h.
            private var lastScrollY = 0
            override fun onScrollChange(
                v: NestedScrollView,
                scrollX: Int,
                scrollY: Int,
                oldScrollX: Int,
                oldScrollY: Int
            ) {
                var scrollY = scrollY
                if (lastScrollY < h) {
                    scrollY = h.coerceAtMost(scrollY)
                    mScrollY = scrollY.coerceAtMost(h)
                    // Alpha is mScrollY * 255 / h, shifted into the top byte. With h = 210 px and
                    // a scroll of 105, alpha is 127, giving 0x7F000000 or'd with the RGB.
                    mDatabind.toolbar.setBackgroundColor(mScrollY * 255 / h shl 24 or color)
                    // Icons and title switch to dark once the toolbar is over half opaque, judged
                    // from the current clamped scroll position.
                    if (scrollY > h / 2) {
                        mDatabind.toolbar.setNavigationIcon(R.drawable.ic_black_return)
                        mDatabind.ivShare.setImageResource(R.drawable.ic_wefare_share1)
                        mDatabind.tvTitle.setTextColor(ContextCompat.getColor(this@SignActivity, R.color.color_text_black))
                    } else {
                        mDatabind.toolbar.setNavigationIcon(R.drawable.ic_white_return)

                        mDatabind.ivShare.setImageResource(R.drawable.ic_wefare_share)
                        mDatabind.tvTitle.setTextColor(ContextCompat.getColor(this@SignActivity, R.color.white))
                    }
                }
                lastScrollY = scrollY
            }
        })
        // Sign days are shown four per row.
        mDatabind.rvSign.init(GridLayoutManager(this, 4), signListAdapter)
        // Only the first item triggers sign(), and only while it is unsigned. Taps on any other
        // item do nothing.
        signListAdapter.setOnItemClickListener { adapter, view, position ->
            if (!signListAdapter.data[position].isSign) {
                if (position == 0) {
                    requestWelfareModel.sign()
                }
            }
        }
        mDatabind.rvRecord.init(LinearLayoutManager(this), recordListAdapter)

    }

    override fun createObserver() {
        requestWelfareModel.integralLogListResult.observe(this) {
            // An empty result leaves the previous rows and the visibility of the More link
            // unchanged.
            if (it.listData.size > 0) {
                recordListAdapter.setList(it.listData)
                recordListAdapter.notifyDataSetChanged()
                // The More link shows only when more than five entries came back.
                mDatabind.tvMore.visibility =
                    if (it.listData.size > 5) View.VISIBLE else View.GONE
            }
        }
        requestWelfareModel.signListResult.observe(this, Observer {
            it.parseState({
                if (it.size > 0) {
                    // The streak count comes from the first item's dayNum. The text reads "signed
                    // in N days in a row".
                    mDatabind.tvDay.text = "已连续签到" + it[0].dayNum + "天"
                }
                // The date label is computed from the current time, not from the response.
                mDatabind.tvDate.text = FormatUtil.distime(System.currentTimeMillis())
                signListAdapter.setList(it)
                signListAdapter.notifyDataSetChanged()
                requestWelfareModel.integralLogList(true, "0", "0")

            }, {

            })
        })
        // Both success and error reload the sign list, so the grid is filled even when sign()
        // fails.
        requestWelfareModel.signResult.observe(this, Observer {
            it.parseState({
                requestWelfareModel.signList()
            }, { errorMsg ->
                requestWelfareModel.signList()
            })
        })
        // The list is reloaded only when the result is true. Errors are ignored.
        requestWelfareModel.repairSignResult.observe(this, Observer {
            it.parseState({
                if (it) {
                    requestWelfareModel.signList()
                }
            }, { errorMsg ->
            })
        })
        // The point total shows "0" when loading user info fails.
        userRequest.userInfoData.observe(this) {
            it.parseState({
                mDatabind.tvJf.text = it.integralAmount
            }, { errorMsg ->
                mDatabind.tvJf.text = "0"
            })
        }
        // Only the first image is shown. An empty list shows nothing.
        requestInviteModel.inviteImageData.observe(this) {
            it.parseState({
                if (it.isNotEmpty()) {
                    showSharePop(it[0])
                }
            }, { errorMsg ->

            })
        }
    }

    /**
     * isDestroyOnDismiss discards the popup on close, so each share tap builds a new one.
     */
    fun showSharePop(picUrl: String) {
        val popup = ShowShareImgPopup1(this, picUrl)
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .asCustom(popup)
            .show()
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.iv_share -> requestInviteModel.getInviteImage()
            // The points label and the More link both open the full record screen.
            R.id.tv_jf1,
            R.id.tv_more -> {
                startActivity(Intent(this, WelFareRecordActivity::class.java))
            }
            R.id.btn_buy ->{
                startActivity(Intent(this, IntegralExChangeMainActivity::class.java))
            }
        }
    }

    /**
     * The model is lazy, so it is built on first access, which is its observe call in
     * createObserver.
     */
    private val requestInviteModel: RequestInviteModel by lazy { RequestInviteModel() }

}
