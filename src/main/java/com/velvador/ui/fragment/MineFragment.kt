/*
 * Drives the account page: on first load and on pull-to-refresh it asks the view models for the
 * service menu, user info and membership benefits, and each LiveData observer in createObserver
 * writes its result into the data-bound layout. Each resume requests popup config, which starts a
 * chain of popups: a one-off reward popup for first-time users, or reward-notice popups shown one
 * after another and then the coupon popups. A countdown Job fed by free-duration results shares
 * the isUserCanale flag with onDestroyView, so a cancelled countdown skips its finish work. Taps
 * on the layout and the menu grid open other screens.
 */
package com.velvador.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.tencent.bugly.library.Bugly
import com.velvador.MyApplication
import com.velvador.R
import com.velvador.base.BaseFragment
import com.velvador.bean.CouponPopupConfigBean
import com.velvador.bean.LimitBean
import com.velvador.bean.MineServerListBean
import com.velvador.bean.SignListBean
import com.velvador.bean.UpdateInfoBean
import com.velvador.bean.VersionBean
import com.velvador.block.base.bean.AndroidRewardBean
import com.velvador.block.base.bean.NoticeUploadRewardBean
import com.velvador.block.base.popup.PageExitPopup
import com.velvador.block.base.utils.CacheUtils
import com.velvador.block.novel.utils.UserUtils
import com.velvador.databinding.FragmentNewMineBinding
import com.velvador.eventViewModel
import com.velvador.ext.init
import com.velvador.ext.setNbOnItemClickListener
import com.velvador.ui.adapter.MineServerListAdapter
import com.velvador.ui.adapter.VipMineTopAdapter
import com.velvador.ui.coupon.CouponMainActivity
import com.velvador.ui.drama.SubjectDetailActivity
import com.velvador.ui.other.FeedbackCustomerActivity
import com.velvador.ui.other.QiuJvActivity
import com.velvador.ui.other.QuestionBackActivity
import com.velvador.ui.other.WebActivity
import com.velvador.ui.service.NoticeMainActivity
import com.velvador.ui.user.UserEditActivity
import com.velvador.ui.user.UserInviteMainActivity1
import com.velvador.ui.user.UserInvitePageActivity
import com.velvador.ui.user.UserSetMainActivity
import com.velvador.ui.user.VipBuyActivity
import com.velvador.ui.wallet.BambooBuyActivity
import com.velvador.ui.wallet.LotteryRecordActivity
import com.velvador.ui.wallet.WalletMainActivity
import com.velvador.utils.CacheUtil
import com.velvador.utils.FormatUtil
import com.velvador.utils.GlideUtils
import com.velvador.utils.MySystemUtils
import com.velvador.utils.StringUtils
import com.velvador.view.pop.AppUpdatePopup
import com.velvador.view.pop.EwmImgPopup
import com.velvador.view.pop.InputEditPopup
import com.velvador.view.pop.NewUserCouponPopup
import com.velvador.view.pop.ShowShareImgPopup1
import com.velvador.view.pop.SignListPop
import com.velvador.view.pop.V2NewUseCouponPopup
import com.velvador.viewmodel.request.RequestHomeModel
import com.velvador.viewmodel.request.RequestInviteModel
import com.velvador.viewmodel.request.RequestUserModel
import com.velvador.viewmodel.request.RequestWelfareModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState

/**
 * Acts as the layout's click handler because initView assigns it to mDatabind.click, so every view
 * bound to that handler ends up in onClick.
 */
class MineFragment : BaseFragment<BaseViewModel, FragmentNewMineBinding>(), View.OnClickListener {
    /**
     * Countdown started from freeDurationResult. Its scope is not tied to the fragment, so it is
     * cancelled in onDestroyView, before a new countdown starts, and on the pause event.
     */
    var job: Job? = null
    /**
     * Set to true whenever the countdown job is cancelled and back to false on every tick.
     * onFinish reads it because a flow's onCompletion also runs on cancellation, and only a
     * countdown that ran out should reset the label and reload user info.
     */
    var isUserCanale = false
    /**
     * Last entry with deviceType 0 from the queryUpdate result. The tv_update click passes it to
     * the update popup.
     */
    var updateInfoBean: UpdateInfoBean? = null

    /**
     * Position in noticeUploadCouponList of the notice popup now showing. The popup's dismiss
     * listener moves it forward.
     */
    private var currentNoticeIndex = 0
    /**
     * Holds only the notice items whose isOpen is true, copied from the latest
     * noticeUploadCouponList result.
     */
    private var noticeUploadCouponList: ArrayList<NoticeUploadRewardBean>? = null
    /**
     * Popup currently shown by either the first-user reward flow or the notice flow. Both flows
     * share this field, and each clears it after a button click.
     */
    private var pageExitPopup: PageExitPopup? = null

    private val requestUserModel: RequestUserModel by lazy { RequestUserModel() }
    /**
     * Every request and observer in this class uses this instance. A LiveData result only reaches
     * an observer attached to the same model that made the request.
     */
    private val userRequest: RequestUserModel by lazy { RequestUserModel() }
    private val requestHomeModel: RequestHomeModel by lazy { RequestHomeModel() }
    private val vipMineTopAdapter: VipMineTopAdapter by lazy { VipMineTopAdapter() }
    private val requestWelfareModel: RequestWelfareModel by lazy { RequestWelfareModel() }
    private val mineServerListAdapter: MineServerListAdapter by lazy { MineServerListAdapter() }
    /**
     * Cache that holds the flags "newpopup", "newusr", "firstuser" and "newuser", which decide
     * which popups show.
     */
    private val cache = CacheUtils.get().create(CacheUtils.SYSTEM_CACHE)
    /**
     * Filled by the QQ config result and used in the caption of the QR-code popup. wx below does
     * the same for the WeChat chain.
     */
    var qq = ""
    var wx = ""
    /**
     * Non-null while the V2 coupon popup is open. All three coupon observers check it so that only
     * one such popup opens at a time, and the popup's onClose sets it back to null.
     */
    var v2NewUseCouponPopup: V2NewUseCouponPopup? = null
    /**
     * Set to "", "VIP" or "SVIP" by the memberIdentity branch of the user-info observer. The
     * vip_buy click passes it as the "type" extra.
     */
    var memberStr = ""
    /**
     * Non-null while the new-user coupon popup is open. The who == 0 branch checks it to avoid
     * opening a second one.
     */
    var newUserCouponPopup: NewUserCouponPopup? = null
    var count = 1
    /**
     * Rows for the horizontal VIP adapter. The memberEquity observer appends to it.
     */
    var vipTipsDatas = arrayListOf<LimitBean>()
    var noticePopupCount = 0
    /**
     * Only used for the invite share image: user_right requests it and inviteImageData shows it.
     */
    private val requestInviteModel by lazy {
        RequestInviteModel()
    }
    var menuList = arrayListOf<MineServerListBean>()

    override fun initView(savedInstanceState: Bundle?) {
        // titleBar pads the toolbar by the status bar height so the content sits below a
        // transparent status bar.
        ImmersionBar.with(this, false).apply {
            titleBar(mDatabind.toolbar)
            init()
        }
        // Sends clicks from the layout's bound views to onClick.
        mDatabind.click = this

        mDatabind.rvVip.init(LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false), vipMineTopAdapter)

        // Repeats the first three requests of lazyLoadData but not queryUpdate. The spinner stops
        // only in the userInfoData observer, through finishRefresh on success or
        // finishRefresh(false) on error, so getUserInfo must stay in this listener.
        mDatabind.refresh.setOnRefreshListener {

            requestHomeModel.getMenuList()

            userRequest.getUserInfo()
            userRequest.memberEquity()
        }


        // Shows the same CacheUtil.h5 value that the tv_forever_url click copies to the clipboard.
        mDatabind.tvForeverUrl.text = "最新域名：${CacheUtil.h5}"


        // Menu entries are laid out four per row.
        mDatabind.rvServer.init(GridLayoutManager(mActivity, 4), mineServerListAdapter)


        // Each menu item either names a local screen through its code or carries an external link.
        mineServerListAdapter.setNbOnItemClickListener { adapter, view, position ->
            //跳转对应的功能
            val bean: MineServerListBean =
                mineServerListAdapter.data[position]
            // An empty url selects a local target by code. A code with no branch below does
            // nothing.
            if (bean.url == "") {
                //本地跳转
                when (bean.code) {
                    "feedback" -> { //反馈
                        startActivity(Intent(mActivity, QiuJvActivity::class.java))
                    }

                    "qq" -> { //官方QQ群
                        // Starts a two-step chain: queryConfigQQResult stores the group number and
                        // requests its QR image, then queryConfigQQEwmResult opens the QR popup.
                        requestHomeModel.queryConfigQQ()
                    }

                    "invite" -> { //好友邀请
                        // Opens the invite page with type "0", the same extra the tv_yq click
                        // sends to the other invite activity.
                        startActivity(
                            Intent(
                                mActivity, UserInvitePageActivity::class.java
                            ).putExtra("type", "0")
                        )
                    }

                    "msg_center" -> { //站内消息
                        startActivity(Intent(mActivity, NoticeMainActivity::class.java))
                    }

                    "zhudou" -> { //竹豆充值
                        startActivity(Intent(mActivity, BambooBuyActivity::class.java))
                    }

                    "coupon" -> { //我的优惠券
                        startActivity(Intent(mActivity, CouponMainActivity::class.java))
                    }

                    "lottery" -> { //抽奖记录
                        startActivity(Intent(mActivity, LotteryRecordActivity::class.java))
                    }

                    "common" -> { //常见问题
                        startActivity(Intent(mActivity, QuestionBackActivity::class.java))
                    }


                    "customer_service" -> { //联系客服
                        startActivity(
                            Intent(
                                mActivity, FeedbackCustomerActivity::class.java
                            )
                        )
                    }

                    "download" -> { //下载反馈
                        startActivity(Intent(mActivity, QiuJvActivity::class.java))
                    }
                }
            } else {
                //外链
                startActivity(Intent(mActivity, WebActivity::class.java).putExtra("url", bean.url))
            }
        }


        // The tapped item's id goes as the "type" extra with status "0", as the VIP and SVIP open
        // buttons in onClick do.
        vipMineTopAdapter.setOnItemClickListener { adapter, view, position ->
            startActivity(
                Intent(
                    this@MineFragment.mActivity, VipBuyActivity::class.java
                ).putExtra("type", vipMineTopAdapter.data[position].id).putExtra(
                    "status", "0"
                )
            )
        }

        mDatabind.tvVersion.text = "Android v1.9.4.1"
    }


    /**
     * Reloads user info on every return to the page. getPopupConfigAndroidReward starts the popup
     * chain handled by the popupConfigAndroidReward observer, so that chain runs again on each
     * resume.
     */
    override fun onResume() {
        super.onResume()
        mDatabind.tvVersion.text = "Android v1.9.4.1"
        userRequest.getUserInfo()


        userRequest.getPopupConfigAndroidReward()
    }

    /**
     * The flag is set before cancelling, so the cancellation's onCompletion sees it and does not
     * touch the binding or request user info after the view is gone.
     */
    override fun onDestroyView() {
        isUserCanale = true
        job?.cancel()
        job = null
        super.onDestroyView()
    }

    /**
     * Requests made on first load. queryUpdate is only called here, so the update label is not
     * rechecked on pull-to-refresh.
     */
    override fun lazyLoadData() {
        requestHomeModel.getMenuList()

        userRequest.getUserInfo()
        userRequest.memberEquity()


        requestHomeModel.queryUpdate()
    }

    override fun createObserver() {

        // Each menu result replaces the whole adapter list.
        requestHomeModel.getMenuListResult.observe(this) {
            parseState(it, { listBean ->
                mineServerListAdapter.setList(listBean)
            })
        }

        // Only the first VersionBean is used. For example, installed code 120 and bean versionCode
        // 121 give the green "更新至最新版本" label, while 121 or lower gives the grey "已最新".
        // tvNewVersion gets the text but stays hidden in both cases.
        userRequest.getVersionResult.observe(this) {
            parseState(it, { versionBean ->
                if (versionBean.isNotEmpty()) {
                    val bean: VersionBean = versionBean[0]
                    if (AppUtils.getAppVersionCode() < bean.versionCode) {
                        //版本升级
                        mDatabind.tvUpdate.text = "更新至最新版本"
                        mDatabind.tvUpdate.setTextColor(mActivity.resources.getColor(R.color.color_9CC569))
                        mDatabind.tvNewVersion.text = bean.versionNumber
                        mDatabind.tvNewVersion.visibility = View.GONE
                    } else {
                        mDatabind.tvUpdate.text = "已最新"
                        mDatabind.tvUpdate.setTextColor(mActivity.resources.getColor(R.color.color_737373))
                        mDatabind.tvNewVersion.visibility = View.GONE
                    }
                }
            })
        }


        // When several beans have deviceType 0, the last one wins. An empty result leaves the
        // label and updateInfoBean as they were.
        requestHomeModel.queryUpdateResult.observe(this) {
            parseState(it, { mineBean ->
                if (mineBean.isNotEmpty()) {
                    for (bean in mineBean) {
                        if (bean.deviceType != null && bean.deviceType == 0) {
                            updateInfoBean = bean
                        }
                    }
                    // With no matching bean the comparison is against 0, which a positive
                    // installed version code is not below, so the up-to-date branch runs. The
                    // label text set here is also the state that the tv_update click checks, so
                    // the two strings must stay identical.
                    if (AppUtils.getAppVersionCode() < (updateInfoBean?.versionCode ?: 0)) {
                        //版本升级
                        mDatabind.tvUpdate.text = "更新至最新版本"
                        mDatabind.tvUpdate.setTextColor(mActivity.resources.getColor(R.color.color_9CC569))
                        // This branch runs only when the comparison above found updateInfoBean
                        // non-null and newer than the installed app.
                        mDatabind.tvNewVersion.text = updateInfoBean!!.versionNumber
                        mDatabind.tvNewVersion.visibility = View.GONE
                    } else {
                        mDatabind.tvUpdate.text = "已最新"
                        mDatabind.tvUpdate.setTextColor(mActivity.resources.getColor(R.color.color_737373))
                        mDatabind.tvNewVersion.visibility = View.GONE
                    }
                }
            }, {
            })
        }


        //监听底部导航变换
        eventViewModel.bottomBarRefreshEvent.observeInFragment(this) {
            if (it == "my") {
                userRequest.getUserInfo()
                eventViewModel.freeDurationChange.value = 1
            }
        }

        // After a successful login, does the same reload as the tab switch. A false value does
        // nothing.
        eventViewModel.loginSuccess.observeInFragment(this) {
            if (it) {
                userRequest.getUserInfo()
                eventViewModel.freeDurationChange.value = 1
            }
        }


        // Adds a VIP row and an SVIP row built from the result's vip and svip fields. The list is
        // appended to, not cleared, so each refresh that calls memberEquity adds two more rows to
        // the earlier ones.
        userRequest.memberEquityResult.observe(this) {
            parseState(it, {
                vipTipsDatas.add(
                    LimitBean(
                        "VIP会员",
                        null,
                        0f,
                        "VIP",
                        null,
                        it.vip
                    )
                )
                vipTipsDatas.add(
                    LimitBean(
                        "SVIP会员",
                        null,
                        0f,
                        "SVIP",
                        null,
                        it.svip
                    )
                )

                vipMineTopAdapter.setList(vipTipsDatas)
                vipMineTopAdapter.notifyDataSetChanged()
            }, {
            })
        }

        // 获取用户信息
        userRequest.userInfoData.observe(this) {
            // On success it stops the refresh spinner, stores the user in CacheUtil, and fills the
            // header, balances and membership card.
            parseState(it, { userDTO ->
                //设置用户信息
                mDatabind.refresh.finishRefresh()
                CacheUtil.saveUser(userDTO)
                CacheUtil.userId = userDTO.memberId.toString()

                // Tags Bugly crash reports with the member id so reports can be matched to an
                // account.
                Bugly.updateUserId(appContext, userDTO.memberId.toString())

                CacheUtil.inviteId = userDTO.inviteCode.toString()
                CacheUtil.memberIdentity = userDTO.memberIdentity.toString() + ""
                mDatabind.userName.text = userDTO.userName

                // A null phone number is passed as an empty string before masking.
                mDatabind.tvPhone.text = StringUtils.changPhoneNumber(userDTO.phonenumber ?: "")
                mDatabind.tvRegisterDay.text = "注册${userDTO.registerDayNum}天"
                mDatabind.tvZdCount.text = userDTO.bambooBeanBalance
                mDatabind.tvYjCount.text = userDTO.commissionBalance
                mDatabind.tvJfCount.text = userDTO.integralAmount
                mDatabind.tvBalance.text = "蛙币余额  ${userDTO.bambooBeanBalance}"
                // Identity 1, 2 and 3 choose the registered, VIP or SVIP layout. Any other value
                // leaves the card views as they were, while the text fields above are still
                // updated.
                when (userDTO.memberIdentity) {
                    1 -> {
                        //普通会员
                        mDatabind.rvVip.visibility = View.GONE
                        mDatabind.noVipCard.visibility = View.VISIBLE
                        mDatabind.vipCard.visibility = View.GONE
                        mDatabind.ivVip.visibility = View.GONE
                        mDatabind.ivHeadTop.visibility = View.GONE
                        mDatabind.tvVipLevel.text = "注册会员"
                        mDatabind.tvVipLevel.setSolid(mActivity.resources.getColor(R.color.color_transparent))
                        mDatabind.tvVipLevel.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                        memberStr = ""
                    }

                    // VIP shows both renew and upgrade buttons. vipTime shows validTime.
                    2 -> {
                        //VIP普通会员
                        mDatabind.rvVip.visibility = View.GONE
                        mDatabind.noVipCard.visibility = View.GONE
                        mDatabind.vipCard.visibility = View.VISIBLE

                        mDatabind.ivVip.visibility = View.VISIBLE
                        mDatabind.ivHeadTop.visibility = View.VISIBLE
                        mDatabind.ivHeadTop.setImageResource(R.mipmap.mine_fragment_user_vip_top_icon)
                        mDatabind.ivVipSvipBg.setImageResource(R.mipmap.mine_fragment_vip1_bg_icon)
                        mDatabind.vipTag1.setImageResource(R.mipmap.mine_fragment_vip1_icon)
                        mDatabind.tvVipLevel.text = "VIP会员"
                        mDatabind.tvVipLevel.setSolid(mActivity.resources.getColor(R.color.color_F5DFB1))
                        mDatabind.tvVipLevel.setCompoundDrawablesWithIntrinsicBounds(
                            mActivity.getDrawable(R.mipmap.mine_fragment_vip2_icon), null, null, null
                        )
                        mDatabind.vipName.text = "尊贵的VIP会员"
                        mDatabind.vipTag.text = "VIP会员"
                        mDatabind.tvDescribe.text = "升级成SVIP会员,畅听全站所有剧情"

                        mDatabind.vipBuy.visibility = View.VISIBLE
                        mDatabind.vipSj.visibility = View.VISIBLE
                        mDatabind.svipBuy.visibility = View.GONE
                        mDatabind.vipBuy.text = "立即续费"
                        mDatabind.vipBuy.setTextColor(mActivity.resources.getColor(R.color.color_EDC674))

                        memberStr = "VIP"
                        mDatabind.vipTime.text = "有效期至：${userDTO.validTime}"
                    }

                    // SVIP hides the upgrade buttons and shows svipValidTime instead of validTime.
                    3 -> {
                        //SVIP普通会员
                        mDatabind.rvVip.visibility = View.GONE
                        mDatabind.noVipCard.visibility = View.GONE
                        mDatabind.vipCard.visibility = View.VISIBLE

                        mDatabind.ivVip.visibility = View.VISIBLE
                        mDatabind.ivHeadTop.visibility = View.VISIBLE
                        mDatabind.ivHeadTop.setImageResource(R.mipmap.mine_fragment_user_svip_top_icon)
                        mDatabind.ivVipSvipBg.setImageResource(R.mipmap.mine_fragment_svip1_bg_icon)
                        mDatabind.vipTag1.setImageResource(R.mipmap.mine_fragment_svip1_icon)
                        mDatabind.vipName.text = "尊贵的SVIP会员"
                        mDatabind.tvVipLevel.text = "SVIP会员"
                        mDatabind.tvVipLevel.setSolid(mActivity.resources.getColor(R.color.color_CFBFDC))
                        mDatabind.tvVipLevel.setCompoundDrawablesWithIntrinsicBounds(
                            mActivity.getDrawable(R.mipmap.mine_fragment_svip2_icon), null, null, null
                        )

                        mDatabind.vipBuy.visibility = View.VISIBLE
                        mDatabind.vipBuy.text = "续费SVIP"
                        mDatabind.vipBuy.setTextColor(mActivity.resources.getColor(R.color.color_aa8dc0))

                        mDatabind.tvDescribe.text = "畅听全站所有剧集，快来一起听剧吧~呱"

                        mDatabind.vipSj.visibility = View.GONE
                        mDatabind.svipBuy.visibility = View.GONE
                        memberStr = "SVIP"
                        mDatabind.vipTime.text = "SVIP有效期至：${userDTO.svipValidTime}"
                    }
                }
                GlideUtils.loadCircleAvatar(mActivity, mDatabind.ivHead, userDTO.avatar)


                CacheUtil.saveUser(userDTO)

                // Stores isFirstLogin under "newuser". The exit-popup check reads different keys
                // ("newusr" and "firstuser").
                cache.write("newuser", userDTO.isFirstLogin) //是否是新用户

            }, {
                // A failed user-info request still stops the refresh spinner, marked as failed.
                mDatabind.refresh.finishRefresh(false)
            })
        }

        // A positive freeDuration restarts the countdown and sets hasDuration. Zero or less resets
        // the label and reloads user info. A failed request resets the label but does not reload.
        requestHomeModel.freeDurationResult.observe(this) {
            parseState(it, { freeDurationBean ->
                CacheUtil.memberIdentity = freeDurationBean.memberIdentity.toString()

                if (freeDurationBean.freeDuration > 0) {
                    // Cancels a running countdown and marks it cancelled, so the old job's
                    // onCompletion skips the reset and the reload.
                    job?.apply {
                        job?.cancel()
                        isUserCanale = true
                    }
                    MyApplication.hasDuration = true
                    // The duration is truncated to Int seconds. For example, 90 makes onTick
                    // receive 90 down to 0, which is 91 ticks and about 91 seconds before
                    // onFinish, and each tick writes the formatted remaining time into vipTime.
                    job = countDownCoroutines(freeDurationBean.freeDuration.toInt(), onTick = {
                        isUserCanale = false
                        val time = FormatUtil.formatTime1(it)
                        if (mDatabind != null) {
                            mDatabind.vipTime.text = time
                        }
                    }, onFinish = {
                        if (!isUserCanale) {
                            // Runs only for a countdown that ended without cancellation. It then
                            // writes the expired label and reloads user info.
                            if (mDatabind != null) {
                                mDatabind.vipTime.text = "到期时间：00:00"
                            }
                            userRequest.getUserInfo()
                        }
                    })
                } else {
                    MyApplication.hasDuration = false
                    if (mDatabind != null) {
                        mDatabind.vipTime.text = "到期时间：00:00"
                    }
                    userRequest.getUserInfo()
                }
            }, {
                MyApplication.hasDuration = false
                if (mDatabind != null) {
                    mDatabind.vipTime.text = "到期时间：00:00"
                }
            })
        }
        // After a payment, reloads user info and posts freeDurationChange = 1, as on login.
        eventViewModel.paySuccess.observeInFragment(this) {
            userRequest.getUserInfo()
            eventViewModel.freeDurationChange.value = 1
        }

        // Stores the QQ number and then requests its QR image. A failure ends the chain without
        // any message.
        requestHomeModel.queryConfigQQResult.observe(this) {
            parseState(it, {
                qq = it
                requestHomeModel.queryConfigQQEwm()
            }, {
            })
        }

        requestHomeModel.queryConfigQQEwmResult.observe(this) {
            parseState(it, {
                createQQWxImg(it, "QQ福利群：$qq")
            }, {
            })
        }
        // Same two-step chain for the WeChat contact, started by the v_fl click.
        requestHomeModel.queryConfigWxResult.observe(this) {
            parseState(it, {
                wx = it
                requestHomeModel.queryConfigWxEwm()
            }, {
            })
        }

        requestHomeModel.queryConfigWxEwmResult.observe(this) {
            parseState(it, {
                createQQWxImg(it, "蛙趣服务官：$wx")
            }, {
            })
        }

        // Only the first image URL is shared. An empty list shows nothing.
        requestInviteModel.inviteImageData.observe(this) {
            parseState(it, { inviteImagData ->
                if (inviteImagData.isNotEmpty()) {
                    val imgUrl = inviteImagData[0]
                    showSharePop(imgUrl)
                }
            }, {
            })
        }
        // Stops the countdown when the pause event fires. The flag makes onFinish skip, so the
        // label keeps its last tick value.
        eventViewModel.freeDurationChangeOnPause.observeInFragment(this) {
            job?.apply {
                job?.cancel()
                isUserCanale = true
            }
        }
        // A successful sign-in reloads the sign list, and that result opens the sign popup only
        // when the list has entries.
        requestWelfareModel.signResult.observe(this) {
            parseState(it, {
                requestWelfareModel.signList()
            }, {
            })
        }
        //签到记录数据
        requestWelfareModel.signListResult.observe(this) {
            parseState(it, { pageData ->
                if (pageData.size > 0) {
                    //弹出签到页面
                    showSignListPop(pageData)
                }
            }, {
            })
        }

        //监听接口弹窗数据
        requestHomeModel.apiCouponPoupup.observe(this) {
            // When showCouponPopup is true, copies couponPopupType into the config's types and
            // sets the UserUtils flags. This only happens when no V2 popup is already open. The
            // safe call skips the copy if the config is null.
            parseState(it, { couponPopup ->
                if (couponPopup.showCouponPopup) {
                    couponPopup.couponPopupConfig?.types = couponPopup.couponPopupType
                    if (v2NewUseCouponPopup == null) {
                        UserUtils.isExpireCoupon = true

                        UserUtils.showPopupType = couponPopup.couponPopupType

                        showV2NewUserCouponPopup("", couponPopup.couponPopupConfig)
                    }
                }
            }, {
            })
        }

        //优惠券接口
        userRequest.v2GlobalCouponNew.observe(this) {
            // who == 0 opens the new-user popup and who == 1 opens the V2 popup, each only when
            // that popup is not already open. Other values show nothing.
            parseState(it, {
                if (it.who == 0) {
                    //新用户
                    if (newUserCouponPopup == null) {
                        showNewUserCouponPopup()
                    }
                }
                if (it.who == 1) {
                    //老用户
                    if (v2NewUseCouponPopup == null) {
                        showV2NewUserCouponPopup("", it.couponPopupConfig)
                    }
                }

            }, {
            })
        }

        //监听接口弹窗消息
        userRequest.apiCouponPoupupnew.observe(this) {
            // With the switch closed, the V2 coupon request is made only while cache.isNewPopup is
            // true, and writing false ends that for later results. With the switch open, the
            // result is shown as type 4 unless a V2 popup is already open.
            parseState(it, { apiCouponPoupupBean ->
                if (!apiCouponPoupupBean.isOpen) {
                    //开关关闭时，仅首次请求V2优惠券消息
                    if (cache.isNewPopup) {
                        cache.write("newpopup", false)
                        userRequest.getV2GlobalCouponNew()
                    }
                } else {
                    if (v2NewUseCouponPopup == null) {
                        //开关打开时，标记类型后弹窗
                        apiCouponPoupupBean.types = 4
                        showV2NewUserCouponPopup("", apiCouponPoupupBean)
                    }
                }
            }, {
            })
        }

        //退出弹窗配置信息
        userRequest.popupConfigAndroidReward.observe(this) {
            // If either "newusr" or "firstuser" is set, both are cleared, so this branch runs once
            // until a flag is set again. It then shows the reward popup only when isOpen is true,
            // and nothing further runs. Otherwise a logged-in user gets the notice list, and a
            // user who is not logged in gets no popups.
            parseState(it, {
                //首次登陆的标志
                val firstUser = cache.getBoolean("newusr")
                val channelFlag = cache.getBoolean("firstuser")
                if (firstUser || channelFlag) {
                    cache.write("newusr", false)
                    cache.write("firstuser", false)

                    if (it.isOpen) {
                        openPageExitPopup(it)
                    }
                } else {
                    //判断是否登录
                    if (CacheUtil.isLogin) {
                        userRequest.getNoticeUploadCouponList()
                    }
                }
            }, {
            })
        }

        //通知上传奖励弹窗数据
        userRequest.noticeUploadCouponList.observe(this) {
            // noticePopupCount records the full list size, including items that are closed.
            parseState(it, {
                noticePopupCount = it.size
                val iterator = it.iterator()
                val tempList = ArrayList<NoticeUploadRewardBean>()
                while (iterator.hasNext()){
                    val item = iterator.next()
                    if (item.isOpen){
                        tempList.add(item)
                    }
                }

                // An empty filtered list and a failed request both go straight to showOtherPopups,
                // so the coupon step still runs.
                if (tempList.isNotEmpty()) {
                    noticeUploadCouponList = ArrayList(tempList)
                    currentNoticeIndex = 0 // 重置索引
                    showNextNoticeUploadPopup()
                } else {
                    showOtherPopups()
                }
            }, {
                showOtherPopups()
            })
        }
    }


    /**
     * Shows one notice per call. Each dismiss calls this again with the next index. For example,
     * with two items it shows index 0, then index 1, and when the index reaches 2 (the size) it
     * moves on to the coupon popups.
     */
    private fun showNextNoticeUploadPopup() {
        if (noticeUploadCouponList != null && currentNoticeIndex < noticeUploadCouponList!!.size) {
            openPageExitPopup4NoticeUpload(noticeUploadCouponList!![currentNoticeIndex])
        } else {
            showOtherPopups()
        }
    }

    /**
     * Touching outside does not close the popup, so the chain only moves on through a button or
     * another dismiss path.
     */
    private fun openPageExitPopup4NoticeUpload(bean: NoticeUploadRewardBean) {
        pageExitPopup = PageExitPopup(mActivity, bean)
        val builder = com.lxj.xpopup.XPopup.Builder(mActivity)
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(false)
            .asCustom(pageExitPopup)
        builder.show()

        // Both buttons dismiss the popup; the dismiss listener then advances to the next notice item.
        pageExitPopup?.onItemClick = {
            if (it == PageExitPopup.CILCK_BUTTON_1) {
                pageExitPopup?.dismiss()
            } else if (it == PageExitPopup.CILCK_BUTTON_2) {
                pageExitPopup?.dismiss()
            }
            pageExitPopup = null
        }
        
        // Registered after show. Any dismissal advances the chain, not only the button clicks.
        pageExitPopup?.setOnDismissListener {
            // 弹窗关闭后显示下一个
            currentNoticeIndex++
            showNextNoticeUploadPopup()
        }
    }

    /**
     * Runs only for logged-in users. Both coupon requests may return a V2 popup, and because each
     * observer checks v2NewUseCouponPopup first, whichever result arrives first is the one shown.
     */
    private fun showOtherPopups() {
        if (CacheUtil.isLogin) {
            userRequest.getApiCouponPoupupnew()
            requestHomeModel.getApiCouponPoupup()
        }
    }

    /**
     * Shows a QR image with its caption and frees the popup when it closes.
     */
    fun createQQWxImg(url: String, txt: String) {
        val popup = EwmImgPopup(mActivity, url, txt)
        XPopup.Builder(mActivity).isDestroyOnDismiss(true).asCustom(popup).show()
    }

    override fun onClick(v: View?) {
        // Several ids share a target. VipBuyActivity gets status "0" from the open buttons and "1"
        // from the buy, renew and upgrade buttons.
        when (v!!.id) {
            R.id.iv_head, R.id.user_name -> {
                startActivity(Intent(this@MineFragment.mActivity, UserEditActivity::class.java))
            }

            R.id.iv_no_svip_bg, R.id.svip_open -> {
                startActivity(
                    Intent(
                        this.mActivity, VipBuyActivity::class.java
                    ).putExtra("type", "SVIP").putExtra("status", "0")
                )
            }

            R.id.iv_no_vip_bg, R.id.vip_open -> {
                startActivity(
                    Intent(
                        this.mActivity, VipBuyActivity::class.java
                    ).putExtra("type", "VIP").putExtra("status", "0")
                )
            }

            R.id.svip_buy -> {
                startActivity(
                    Intent(
                        this.mActivity, VipBuyActivity::class.java
                    ).putExtra("type", "SVIP").putExtra("status", "1")
                )
            }

            R.id.tv_chongzhi_id -> {
                startActivity(Intent(this@MineFragment.mActivity, BambooBuyActivity::class.java))
            }

            R.id.tv_coupon -> {
                startActivity(Intent(this@MineFragment.mActivity, CouponMainActivity::class.java))
            }

            R.id.tv_forever_url -> {
                // A null h5 value copies an empty string, and the toast still appears.
                MySystemUtils.copyToClipboard(mActivity, CacheUtil.h5 ?: "")
                ToastUtils.showShort("已复制地址")
            }

            //站内信
            R.id.tv_msg -> {
                startActivity(Intent(this@MineFragment.mActivity, NoticeMainActivity::class.java))
            }

            R.id.tv_lyb -> {
                startActivity(
                    Intent(
                        this@MineFragment.mActivity, QuestionBackActivity::class.java
                    )
                )
            }

            R.id.tv_recharge -> {
                startActivity(Intent(this@MineFragment.mActivity, BambooBuyActivity::class.java))
            }

            R.id.tv_set -> {

                startActivity(Intent(this@MineFragment.mActivity, UserSetMainActivity::class.java))
            }

            R.id.tv_update -> {
                // Acts only when the update observer has set the "更新至最新版本" label. Any other label
                // makes the tap do nothing.
                if (mDatabind.tvUpdate.text.toString() == "更新至最新版本") {
                    showUpdatePop(updateInfoBean!!)
                }
            }

            R.id.tv_wallet -> {
                startActivity(Intent(this@MineFragment.mActivity, WalletMainActivity::class.java))
            }

            R.id.tv_yq -> {
                startActivity(
                    Intent(
                        this@MineFragment.mActivity, UserInviteMainActivity1::class.java
                    ).putExtra("type", "0")
                )
            }

            R.id.user_right -> {

                // The invite image result is shown by showSharePop through the inviteImageData
                // observer.
                requestInviteModel.getInviteImage()
            }

            R.id.v_fl -> { //蛙趣服务官
                requestHomeModel.queryConfigWx()
            }

            R.id.v_qq -> { //官方QQ群
                requestHomeModel.queryConfigQQ()

            }

            R.id.vip_buy -> {
                // memberStr comes from the last user-info result, so renewing opens the purchase
                // page for the user's current tier.
                startActivity(
                    Intent(
                        this.mActivity, VipBuyActivity::class.java
                    ).putExtra("type", memberStr).putExtra("status", "1")
                )
            }

            R.id.vip_sj -> {
                startActivity(
                    Intent(
                        this.mActivity, VipBuyActivity::class.java
                    ).putExtra("type", "SVIP").putExtra("status", "1")
                )
            }
        }
    }


    fun showUpdatePop(updateInfoBean: UpdateInfoBean) {
        // The update dialog cannot be dragged away and does not shift for the keyboard.
        val popup = AppUpdatePopup(mActivity, updateInfoBean)
        XPopup.Builder(mActivity).moveUpToKeyboard(false).enableDrag(false).isDestroyOnDismiss(true)
            .asCustom(popup).show()
    }

    fun showSignListPop(datas: ArrayList<SignListBean>) {
        // Shows the sign records from signListResult.
        val pop = SignListPop(mActivity, datas)
        XPopup.Builder(mActivity).moveUpToKeyboard(false).enableDrag(false).isDestroyOnDismiss(true)
            .asCustom(pop).show()
    }

    fun showNewUserCouponPopup() {
        // The field is set before show, so coupon results that arrive while the popup is open see
        // it as non-null and do not open another one.
        newUserCouponPopup = NewUserCouponPopup(mActivity)
        XPopup.Builder(mActivity).isDestroyOnDismiss(true)
            .asCustom(newUserCouponPopup)
            .show()
        newUserCouponPopup?.onClose = {
            newUserCouponPopup = null
        }
    }

    fun showV2NewUserCouponPopup(tips: String, bean: CouponPopupConfigBean?) {
        // As with the new-user popup, the field stays non-null until onClose runs, which blocks
        // further V2 popups.
        v2NewUseCouponPopup = V2NewUseCouponPopup(mActivity, tips, bean)
        XPopup.Builder(mActivity).isDestroyOnDismiss(true)
            .asCustom(v2NewUseCouponPopup)
            .show()
        v2NewUseCouponPopup?.onClose = {
            v2NewUseCouponPopup = null
        }
    }

    /**
     * First-user reward popup. Button 1 opens the drama detail for jumpObjectId, and button 2 runs
     * the same logged-in coupon requests as showOtherPopups. It has no dismiss listener, so it
     * does not continue the notice chain.
     */
    private fun openPageExitPopup(bean: AndroidRewardBean) {
        //退出弹窗
        pageExitPopup = PageExitPopup(mActivity, bean)
        val builder =
            com.lxj.xpopup.XPopup.Builder(mActivity)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .asCustom(pageExitPopup)
        builder.show()

        pageExitPopup?.onItemClick = {
            if (it == PageExitPopup.CILCK_BUTTON_1) {
                //点击前往剧集
                startActivity(
                    Intent(
                        this@MineFragment.mActivity, SubjectDetailActivity::class.java
                    ).putExtra("subjectId", bean.jumpObjectId.toString())
                )
            }
            if (it == PageExitPopup.CILCK_BUTTON_2) {
                //点击领取优惠券
                if (CacheUtil.isLogin) {
                    userRequest.getApiCouponPoupupnew()
                    requestHomeModel.getApiCouponPoupup()
                }
            }
            pageExitPopup?.dismiss()
            pageExitPopup = null
        }

    }

    fun showSharePop(picUrl: String) {
        // Shows the shared invite image and frees the popup when it closes.
        val popup = ShowShareImgPopup1(mActivity, picUrl)
        XPopup.Builder(mActivity).isDestroyOnDismiss(true).asCustom(popup).show()
    }

    fun showSendPop() {
        val popup = InputEditPopup(mActivity)
        XPopup.Builder(mActivity).autoOpenSoftInput(true).autoFocusEditText(true)
            .isDestroyOnDismiss(true).asCustom(popup).show()
        // The typed text is sent to editUsername, and count is reset to 1.
        popup.positiveCallBack = { txt ->
            userRequest.editUsername(txt)
            count = 1

        }
    }

    //倒计时，每秒回调一次剩余秒数
    fun countDownCoroutines(
        total: Int,
        onTick: (Int) -> Unit,
        onStart: (() -> Unit)? = null,
        onFinish: (() -> Unit)? = null
    ): Job {
        // Runs entirely on the main thread in a new CoroutineScope that is not tied to the
        // fragment, so callers must keep the returned Job and cancel it themselves. onCompletion
        // fires on cancellation as well as on normal end, so onFinish callers need their own
        // guard.
        return flow {
            // Counts down inclusive of 0, with a one-second delay after every value, including the
            // last. For example, total = 3 emits 3, 2, 1, 0 and finishes after about 4 seconds. A
            // negative total emits nothing and finishes at once.
            for (i in total downTo 0) {
                emit(i)
                delay(1000)
            }
        }.flowOn(Dispatchers.Main)
            .onStart { onStart?.invoke() }
            .onCompletion { onFinish?.invoke() }
            .onEach { onTick.invoke(it) }
            .launchIn(CoroutineScope(Dispatchers.Main))
    }

}
