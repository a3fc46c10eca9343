/*
 * Home tab screen that loads the home sections and a banner carousel, shows a VIP/coupon strip and
 * a sign-in button, and sends taps to other screens. initView and pull-to-refresh request data,
 * onResume refreshes the user-specific requests when logged in, and createObserver turns each
 * LiveData result into view updates. Some fields carry state from one step to the next: clickPos
 * links a "more" tap to the row that dramaAllListResult rewrites, finalTime and timer link the
 * coupon notice to the countdown and to onResume, and memberIdentity and the tvOpenVip tag, set by
 * the freeDuration result, decide where onClick goes. signBean must be set by signResult before
 * signListResult opens the sign list popup.
 */
package com.velvador.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.constant.TimeConstants
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.XPopupCallback
import com.velvador.eventViewModel
import com.velvador.R
import com.velvador.base.BaseFragment
import com.velvador.bean.CouponBean
import com.velvador.bean.NewHomeListDataBean
import com.velvador.bean.RadioSubjectBean
import com.velvador.bean.SignBean
import com.velvador.bean.SignListBean
import com.velvador.block.base.utils.UnitUtils
import com.velvador.databinding.FragmentHomeChildV4LayoutBinding
import com.velvador.ext.init
import com.velvador.ext.setNbOnItemChildClickListener
import com.velvador.ui.adapter.HomeBannerImageAdapter
import com.velvador.ui.adapter.HomeNewFragmentAdapter
import com.velvador.ui.drama.DramaUpdateActivity
import com.velvador.ui.drama.WaQuPhbActivity
import com.velvador.ui.drama.WeekHotActivity
import com.velvador.ui.other.QiuJvActivity
import com.velvador.ui.user.UserInvitePageActivity
import com.velvador.ui.user.UserLoginMainActivity
import com.velvador.ui.user.VipBuyActivity
import com.velvador.ui.wallet.BambooBuyActivity
import com.velvador.utils.CacheUtil
import com.velvador.view.pop.SignListPop
import com.velvador.view.pop.UserCouponPopup
import com.velvador.viewmodel.request.RequestHomeModel
import com.velvador.viewmodel.request.RequestUserModel
import com.velvador.viewmodel.request.RequestWelfareModel
import com.zhpan.bannerview.utils.BannerUtils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState

/**
 * Implements View.OnClickListener because initView binds this fragment as the layout's click
 * variable, so taps on bound views reach onClick.
 */
class HomeChildV4Fragment : BaseFragment<BaseViewModel, FragmentHomeChildV4LayoutBinding>(),
    View.OnClickListener {
    private val requestUserModel by lazy { RequestUserModel() }
    private val requestWelfareModel by lazy { RequestWelfareModel() }
    private val requestHomeModel by lazy { RequestHomeModel() }
    private val userRequest by lazy { RequestUserModel() }
    /**
     * Copy of the current banner subjects, indexed by pager position in the page click and page
     * change callbacks; cleared and refilled on each memberSubjectListResult.
     */
    internal val bannerList = arrayListOf<RadioSubjectBean>()
    private val homeNewFragmentAdapter by lazy { HomeNewFragmentAdapter() }
    /**
     * Adapter position of the last tapped "more" button; the dramaAllListResult observer writes
     * its result into this row.
     */
    private var clickPos = 0
    /**
     * Starts at 1, so before freeDuration answers, the VIP/coupon taps in onClick open the SVIP
     * purchase page.
     */
    private var memberIdentity = 1
    private var isSign: Boolean = false
    /**
     * Assigned only in the signResult observer, just before signList() is requested; reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var signBean: SignBean
    /**
     * Coupon countdown in seconds left, taken from countdownSec and lowered by one on each timer
     * tick; onResume treats a value above 0 as a live coupon.
     */
    var finalTime: Long = 0L
    private var isClickSign = false

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = this
        // Refresh reloads sections and banner for everyone, but the coupon list and free-duration
        // requests are only sent for a logged-in user.
        mDatabind.refresh.setOnRefreshListener {
            getData()
            if (CacheUtil.isLogin()) {
                requestHomeModel.getApiCouponNotNewList()
                requestHomeModel.freeDuration()
            }
        }
        mDatabind.rvList.init(LinearLayoutManager(mActivity), homeNewFragmentAdapter)
        getData()
        // The position is stored before any request starts, so the later result can find the row
        // it belongs to.
        homeNewFragmentAdapter.setNbOnItemChildClickListener { _, view, position ->
            clickPos = position
            val data = homeNewFragmentAdapter.data[position]
            when (view.id) {
                R.id.tv_more -> {
                    // The "猜你喜欢" section reloads in place (isChannel true, offset 10, isGuessLike
                    // true) and its new data replaces this row's data; every other section opens
                    // WeekHotActivity with its title and param.
                    if (data.title == ("猜你喜欢")) {
                        requestHomeModel.dramaAllList(
                            isChannel = true, offset = 10, isGuessLike = true
                        )
                    } else {
                        startActivity(
                            Intent(mActivity, WeekHotActivity::class.java).putExtra(
                                "title",
                                data.title
                            ).putExtra("param", data.param)
                        )
                    }
                }
            }
        }
    }

    /**
     * Holds the last coupon popup created; each showUserCouponPopup call replaces it.
     */
    var userCouponPopup: UserCouponPopup? = null
    /**
     * Builds a coupon popup for the given list and shows it; isDestroyOnDismiss(true) makes XPopup
     * destroy it when dismissed, and every callback method has an empty body.
     */
    private fun showUserCouponPopup(datas: ArrayList<CouponBean>?) {
        userCouponPopup = null
        userCouponPopup = UserCouponPopup(mActivity, datas)
        XPopup.Builder(mActivity)
            .isDestroyOnDismiss(true)
            .setPopupCallback(object : XPopupCallback {
                override fun onShow(popupView: BasePopupView?) {}
                override fun onDismiss(popupView: BasePopupView?) {}
                override fun beforeShow(popupView: BasePopupView?) {}
                override fun beforeDismiss(popupView: BasePopupView?) {}
                override fun onBackPressed(popupView: BasePopupView?): Boolean = false
                override fun onKeyBoardStateChanged(popupView: BasePopupView?, height: Int) {}
                override fun onDrag(
                    popupView: BasePopupView?,
                    value: Int,
                    percent: Float,
                    upOrLeft: Boolean
                ) {
                }

                override fun onClickOutside(popupView: BasePopupView?) {}
                override fun onCreated(popupView: BasePopupView?) {}
            })
            .asCustom(userCouponPopup)
            .show()
    }

    /**
     * Runs on each resume. When logged in, the coupon icon shows if a countdown has seconds left
     * or a timer was ever created (timer is not set back to null in this class); otherwise the VIP
     * tips show. A later resultCouponNotice can still switch the strip to the coupon. When logged
     * out, any countdown is stopped and the VIP tips show.
     */
    override fun onResume() {
        super.onResume()
        if (CacheUtil.isLogin()) {
            requestHomeModel.getCouponNotice()
            if (finalTime > 0 || timer != null){
                mDatabind.ivOpenCoupon.visibility = View.VISIBLE
            }else{
                if (CacheUtil.getMemberIdentity() == "2"){
                    mDatabind.ivOpenCoupon.visibility = View.GONE
                    mDatabind.tvVipTips.visibility = View.VISIBLE
                    mDatabind.tvOpenVip.visibility = View.VISIBLE
                }else{
                    mDatabind.ivOpenCoupon.visibility = View.GONE
                    mDatabind.tvVipTips.visibility = View.VISIBLE
                    mDatabind.tvOpenVip.visibility = View.VISIBLE
                }
            }
            isClickSign = false
            // These two results set the strip's text and the sign icon each time the screen comes
            // back.
            requestHomeModel.freeDuration()
            requestWelfareModel.checkTodaySign()
        } else {
            timer?.cancel()
            mDatabind.ivOpenCoupon.visibility = View.GONE
            mDatabind.tvVipTips.visibility = View.VISIBLE
            mDatabind.tvOpenVip.visibility = View.VISIBLE
        }
    }


    /**
     * Used by initView and pull-to-refresh; the section result also ends the refresh animation.
     */
    private fun getData() {
        requestHomeModel.getNewHomeData()
        requestHomeModel.memberSubjectList(true)
    }

    /**
     * 请求结果回调
     */
    override fun createObserver() {
        super.createObserver()
        // A null rows list counts as zero, so the popup opens only for at least one coupon; errors
        // are ignored.
        requestHomeModel.apiCouponNotNewList.observe(this) {
            parseState(it, { dataBean ->
                if ((dataBean.rows?.size ?: 0) > 0){
                    showUserCouponPopup(dataBean.rows)
                }
            }, {
            })
        }
        // Replaces only the data of row clickPos and passes the same bean back through setData so
        // the adapter redraws that row.
        requestHomeModel.dramaAllListResult.observe(this) {
            val bean: NewHomeListDataBean = homeNewFragmentAdapter.data[clickPos]
            bean.data = it.listData
            homeNewFragmentAdapter.setData(clickPos, bean)
        }
        requestHomeModel.getNewHomeDataResult.observe(this) {
            // Called before parseState, so the refresh spinner stops on failure as well as
            // success.
            mDatabind.refresh.finishRefresh()
            parseState(it, { dataBean ->
                homeNewFragmentAdapter.setList(dataBean)
            })
        }
        // bannerList is cleared first so its indexes match the new pager pages. With an empty list
        // the banner is not rebuilt and no cover URL is posted; with three subjects, bannerList
        // holds three and the first cover URL is posted at once.
        requestHomeModel.memberSubjectListResult.observe(this) {
            val imageList = arrayListOf<String>()
            bannerList.clear()
            if (it.listData.size > 0) {
                bannerList.addAll(it.listData)
                eventViewModel.homeBannerPageEvent.value =
                    bannerList[0].coverImgUrl

                for (bean in it.listData) {
                    // A null cover URL becomes "" so the list keeps one entry per subject.
                    imageList.add(bean.coverImgUrl ?: "")
                }
                // Pages change every 5000 ms with a 1200 ms scroll, and create(it.listData) is the
                // call that builds the pager from this list.
                mDatabind.banner.setIndicatorSliderGap(BannerUtils.dp2px(6f))
                    .setIndicatorView(mDatabind.indicatorView)
                    .registerLifecycleObserver(lifecycle)
                    .setInterval(5000)
                    .setRoundCorner(resources.getDimensionPixelOffset(R.dimen.dp_10))//圆角
                    .setScrollDuration(1200)
                    .setPageMargin(resources.getDimensionPixelOffset(R.dimen.dp_8))
                    .setPageStyle(2)
                    .setPageMargin(BannerUtils.dp2px(12F))//左右间距
                    .setRevealWidth(BannerUtils.dp2px(12F))
                    .setAdapter(HomeBannerImageAdapter())
                    .setOnPageClickListener { bannerView, position ->
                        if (CacheUtil.isLogin()) {
                            // bannerList can be cleared by a new result, so an empty list ends the
                            // click before indexing.
                            if (bannerList.isEmpty()) return@setOnPageClickListener
                            // A null subjectId is not counted, and the banner still opens.
                            bannerList[position].subjectId?.let { requestHomeModel.memberSubjectAddClickNum(it) }
                            Log.e("-----轮播类型", bannerList[position].subjectClass ?: "空")
                            // Receives the whole list and the position, so it resolves the tapped
                            // subject itself.
                            UnitUtils.toOpenBanner(
                                mActivity,
                                bannerList,
                                position
                            )
                        } else {
                            // Logged-out users get a toast and the login screen instead of the
                            // banner target.
                            ToastUtils.showShort("您还没有登录哦~")
                            startActivity(
                                Intent(
                                    mActivity,
                                    UserLoginMainActivity::class.java
                                )
                            )
                        }
                    }
                    .registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                        override fun onPageSelected(position: Int) {
                            super.onPageSelected(position)
                            // Guards the index against bannerList, which may be shorter than the
                            // pager's position, before posting the selected cover URL.
                            if (position >= bannerList.size) return
                            eventViewModel.homeBannerPageEvent.value =
                                bannerList[position].coverImgUrl
                        }
                    })
                    .setIndicatorSliderColor(
                        ContextCompat.getColor(
                            mActivity,
                            R.color.color_f9edfd
                        ), ContextCompat.getColor(mActivity, R.color.color_f5caf0)
                    )
                    .setIndicatorVisibility(View.GONE)
                    .setIndicatorSlideMode(2)
                    .create(it.listData)
            }
        }
        // Any success hides the VIP tips and shows the coupon with its message, even when
        // countdownSec is 0; the countdown only starts when there are seconds left.
        requestHomeModel.resultCouponNotice.observe(this) {
            parseState(it, { dataBean ->
                finalTime = dataBean.countdownSec
                mDatabind.tvVipTips.visibility = View.GONE
                mDatabind.tvOpenVip.visibility = View.GONE
                mDatabind.ivOpenCoupon.visibility = View.VISIBLE
                mDatabind.ivOpenCouponMax.text = dataBean.couponNoticeMsg
                if (finalTime > 0) {
                    couponCountdown(dataBean.countdownSec)
                }
            }, {})
        }
        // Stores the identity both in memberIdentity for onClick and in CacheUtil as a string for
        // onResume. Identity 2 sets the tvOpenVip tag: more than 7 days to expiry gives tag 1
        // (upgrade to SVIP), 7 or fewer gives tag 2 (renew VIP). For example, 10 days shows
        // "10天后到期..." and a tap opens the SVIP page. Values other than 1, 2 and 3 leave the texts
        // unchanged.
        requestHomeModel.freeDurationResult.observe(this) {
            parseState(it, { dataBean ->
                memberIdentity = dataBean.memberIdentity
                CacheUtil.setMemberIdentity(dataBean.memberIdentity.toString())
                when (dataBean.memberIdentity) {
                    1 -> {
                        mDatabind.tvVipTips.text = "开通SVIP会员享全平台好剧"
                        mDatabind.tvOpenVip.text = "立即开通"
                    }

                    2 -> {
                        // Day count between now and expiryTime, in TimeConstants.DAY units.
                        val day =
                            TimeUtils.getTimeSpanByNow(dataBean.expiryTime, TimeConstants.DAY)
                        if (day > 7) {
                            mDatabind.tvVipTips.text = "$day" + "天后到期,可升级为SVIP畅听全站剧集"
                            mDatabind.tvOpenVip.text = "立即升级"
                            mDatabind.tvOpenVip.tag = 1
                        } else {
                            mDatabind.tvVipTips.text = "会员" + day + "天后到期,会员期内续费有立减优惠"
                            mDatabind.tvOpenVip.text = "立即续费"
                            mDatabind.tvOpenVip.tag = 2
                        }
                    }

                    3 -> {
                        val day =
                            TimeUtils.getTimeSpanByNow(dataBean.expiryTime, TimeConstants.DAY)
                        // Identity 3 shows a renewal prompt within 7 days of expiry and hides the
                        // strip otherwise.
                        if (day <= 7) {
                            mDatabind.tvVipTips.text = "SVIP会员" + day + "天后到期"
                            mDatabind.tvOpenVip.text = "立即续费"
                        } else {
                            mDatabind.tvVipTips.visibility = View.GONE
                            mDatabind.tvOpenVip.visibility = View.GONE
                        }
                    }
                }
            })
        }

        // The popup opens only for a non-empty list; errors are ignored.
        requestWelfareModel.signListResult.observe(this) {
            parseState(it, { dataBean ->
                if (dataBean.size > 0) {
                    showSignListPop(dataBean)
                }
            }, {})
        }
        requestWelfareModel.signResult.observe(this) {
            // After signing, the icon state is checked again, and signBean is stored before
            // signList() so the popup built from that list can read it.
            parseState(it, { dataBean ->
                requestWelfareModel.checkTodaySign()
                signBean = dataBean
                requestWelfareModel.signList()
            }, {})
        }
        requestWelfareModel.checkTodaySignResult.observe(this) {
            parseState(it, { data ->
                if (data == 0) {
                    mDatabind.ivSign.setImageResource(R.drawable.user_sign_in)
                } else {
                    requestHomeModel.getFrequency()
                }
            })
        }

        requestHomeModel.getFrequencyResult.observe(this) {
            parseState(it, { data ->
                if (data > 0) {
                    mDatabind.ivSign.setImageResource(R.drawable.user_sign_in)
                } else {
                    mDatabind.ivSign.setImageResource(R.mipmap.home_sign_used_btn_icon)
                }
            })
        }

    }

    /**
     * Current coupon countdown; cancelled in onStop and in onResume when logged out.
     */
    var timer: CountDownTimer? = null


    /**
     * finalTime is lowered on each tick rather than read from millisUntilFinished. With times = 90
     * the timer runs 90000 ms, and the first tick shows 89 as "00:01:29".
     */
    private fun couponCountdown(times: Long) {
        // times is in seconds, the timer takes milliseconds
        timer = object : CountDownTimer(times * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                --finalTime
                mDatabind.ivOpenCouponTime.text = countdownTimer(finalTime)
            }

            override fun onFinish() {}
        }.apply {
            start()
        }
    }

    /**
     * Formats a seconds count as HH:MM:SS with each part padded to two digits. 3725 gives hour 1,
     * minute (3725 % 3600) / 60 = 2, second 5, so "01:02:05". Hours are not capped (360000 gives
     * "100:00:00"), and 0 or less gives "00:00:00".
     */
    internal fun countdownTimer(timeStamp: Long): String {
        //获得小时
        var hourStr: String = "00"
        var hour: Long = timeStamp / 3600
        hourStr = if (hour <= 9) "0$hour" else hour.toString()
        //获得分钟
        var min: Long = (timeStamp % 3600) / 60
        var minStr: String = "00"
        minStr = if (min <= 9) "0$min" else min.toString()
        //获得秒
        var s: Long = timeStamp % 60
        var sStr: String = "00"
        sStr = if (s <= 9) "0$s" else s.toString()
        if (timeStamp > 0) {
            return "$hourStr:$minStr:$sStr"
        } else {
            return "00:00:00"
        }
    }

    /**
     * Cancelling stops the ticks but keeps finalTime, so onResume can still show the coupon icon
     * and a new coupon notice can start a fresh countdown.
     */
    override fun onStop() {
        super.onStop()
        timer?.cancel()
    }

    /**
     * Shows the sign list with the stored signBean; drag is off, the popup does not move up for
     * the keyboard, and it is destroyed on dismiss.
     */
    private fun showSignListPop(datas: java.util.ArrayList<SignListBean>) {
        val signListPop = SignListPop(mActivity, datas, signBean)
        XPopup.Builder(mActivity)
            .moveUpToKeyboard(false)
            .enableDrag(false)
            .isDestroyOnDismiss(true)
            .setPopupCallback(object : XPopupCallback {
                override fun onShow(popupView: BasePopupView?) {}
                override fun onDismiss(popupView: BasePopupView?) {}
                override fun beforeShow(popupView: BasePopupView?) {}
                override fun beforeDismiss(popupView: BasePopupView?) {}
                override fun onBackPressed(popupView: BasePopupView?): Boolean = false
                override fun onKeyBoardStateChanged(popupView: BasePopupView?, height: Int) {}
                override fun onDrag(
                    popupView: BasePopupView?,
                    value: Int,
                    percent: Float,
                    upOrLeft: Boolean
                ) {
                }

                override fun onClickOutside(popupView: BasePopupView?) {}
                override fun onCreated(popupView: BasePopupView?) {}
            })
            .asCustom(signListPop)
            .show()
    }

    /**
     * Every bound tap needs a logged-in user; otherwise it shows a toast and opens the login
     * screen before any routing.
     */
    override fun onClick(v: View) {
        if (!CacheUtil.isLogin()) {
            ToastUtils.showShort("您还没有登录哦~")
            startActivity(
                Intent(
                    mActivity,
                    UserLoginMainActivity::class.java
                )
            )
            return
        }
        when (v.id) {

            R.id.iv_invite -> {
                startActivity(Intent(mActivity, UserInvitePageActivity::class.java))
            }

            R.id.iv_wbgm -> {
                startActivity(Intent(mActivity, BambooBuyActivity::class.java))
            }

            R.id.iv_phb -> {
                startActivity(Intent(mActivity, WaQuPhbActivity::class.java))
            }

            R.id.iv_sign -> {
                if (CacheUtil.isLogin()) {
                    // The sign result then drives checkTodaySign and signList, and signList drives
                    // the popup.
                    isClickSign = true
                    requestWelfareModel.sign()
                } else {
                    startActivity(Intent(mActivity, UserLoginMainActivity::class.java))
                }
            }

            R.id.iv_update -> {
                startActivity(Intent(mActivity, DramaUpdateActivity::class.java))
            }

            R.id.iv_dy -> {
                startActivity(Intent(mActivity, QiuJvActivity::class.java))
            }

            R.id.iv_hycz -> {
                startActivity(
                    Intent(mActivity, VipBuyActivity::class.java).putExtra("type", "SVIP")
                        .putExtra("status", "1")
                )
            }

            // Coupon and VIP areas open VipBuyActivity according to memberIdentity. For identity 2
            // the tag set by the freeDuration observer decides the type: tag 1 gives SVIP, and tag
            // 2 or no tag gives VIP. Other identity values open nothing.
            R.id.iv_open_coupon, R.id.iv_open_svip, R.id.tv_vip_tips, R.id.tv_open_vip -> {
                when (memberIdentity) {
                    1 -> {
                        startActivity(
                            Intent(mActivity, VipBuyActivity::class.java).putExtra(
                                "type",
                                "SVIP"
                            ).putExtra("status", "1")
                        )
                    }
                    2 -> {
                        startActivity(
                            Intent(mActivity, VipBuyActivity::class.java).putExtra(
                                "type",
                                if (mDatabind.tvOpenVip.tag == 1) {
                                    "SVIP"
                                } else {
                                    "VIP"
                                }
                            ).putExtra("status", "1")
                        )
                    }
                    3 -> {
                        startActivity(
                            Intent(mActivity, VipBuyActivity::class.java).putExtra(
                                "type",
                                "SVIP"
                            ).putExtra("status", "1")
                        )
                    }
                }
            }

        }
    }


}
