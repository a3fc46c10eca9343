/*
 * Shows the signed-in user's profile and free-listening time, and routes taps on its rows to other
 * screens. Each onResume asks for user info and the remaining free duration, and the observers
 * registered in createObserver turn those results into text, cached values and a per-second
 * countdown. The countdown Job, the isUserCanale flag and MyApplication.hasDuration are the shared
 * state. Whenever a countdown is cancelled, the flag must be set first so that its completion
 * handler skips the expiry steps.
 */
package com.velvador.ui.user

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.velvador.MyApplication
import com.velvador.R
import com.velvador.base.BaseActivity
import com.velvador.bean.UpdateInfoBean
import com.velvador.databinding.ActivityUserMainBinding
import com.velvador.eventViewModel
import com.velvador.musicplayer.PlayManager
import com.velvador.ui.main.MainActivity
import com.velvador.ui.other.FeedBackActivity
import com.velvador.ui.service.NoticeMainActivity
import com.velvador.utils.CacheUtil
import com.velvador.utils.FormatUtil
import com.velvador.utils.GlideUtils
import com.velvador.view.pop.InputEditPopup
import com.velvador.viewmodel.request.RequestHomeModel
import com.velvador.viewmodel.request.RequestUserModel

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

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.util.LogUtils

class UserMainActivity : BaseActivity<BaseViewModel, ActivityUserMainBinding>(), View.OnClickListener {

    /**
     * Created on first access; its userInfoData is observed in createObserver and re-requested in
     * every onResume.
     */
    private val userRequest: RequestUserModel by lazy { RequestUserModel() }

    private var version = "1.9.4.1"
    var hasUpdate = false
    /**
     * Set to true just before this activity cancels job, because onCompletion also fires on
     * cancellation; onTick sets it back to false, so only a countdown that really reaches zero
     * runs the expiry steps.
     */
    var isUserCanale = false
    /**
     * The running countdown, or null until the first positive free duration arrives.
     */
    var job: Job? = null
    var updateInfoBean: UpdateInfoBean? = null

    override fun initView(savedInstanceState: Bundle?) {
        //状态栏透明和间距处理
        ImmersionBar.with(this, false)
            .statusBarDarkFont(true)
            .titleBar(mDatabind.userToolbar)
            .init()
        mDatabind.onClick = this
        mDatabind.userToolbar.setNavigationOnClickListener {
            finish()
        }

        setViewClick()
        setViewData()


        // Asked once per creation, unlike the user and duration requests in onResume; the result
        // fills qq and the service group label.
        requestHomeModel.queryConfigQQ()

    }

    /**
     * 设置点击事件
     */
    fun setViewClick() {
        mDatabind.userRight.setOnClickListener(this)
        mDatabind.userName.setOnClickListener(this)
        mDatabind.userSet.setOnClickListener(this)
        mDatabind.btnBuy.setOnClickListener(this)
        mDatabind.userShare.setOnClickListener(this)
        mDatabind.userHistory.setOnClickListener(this)
        mDatabind.userFrom.setOnClickListener(this)
        mDatabind.userCollect.setOnClickListener(this)
        mDatabind.userNotice.setOnClickListener(this)
        mDatabind.userService.setOnClickListener(this)
        mDatabind.tvCopy.setOnClickListener(this)
        mDatabind.feedBack.setOnClickListener(this)
        mDatabind.userTime.setOnClickListener(this)

    }

    fun setViewData() {

    }


    override fun initData() {

    }

    override fun createObserver() {
        //用户信息
        userRequest.userInfoData.observe(this) {
            parseState(it, {
                //保存用户信息
                CacheUtil.setUserId(it.memberId.toString())
                CacheUtil.setInviteId(it.inviteCode.toString())
                CacheUtil.setMemberIdentity(it.memberIdentity.toString())
                mDatabind.userName.text = it.userName
                // Only 1, 2 and 3 are handled; any other identity leaves both texts unchanged, and
                // identity 3 also leaves the buy button text as it was.
                when (it.memberIdentity) {
                    1 -> {
                        mDatabind.tvVip.text = "注册会员"
                        mDatabind.btnBuy.text="立即开通"
                    }

                    2 -> {
                        mDatabind.tvVip.text = "VIP会员"
                        mDatabind.btnBuy.text="立即续费"
                    }

                    3 -> mDatabind.tvVip.text = "SVIP会员"
                }
                GlideUtils.loadImageRound(this, mDatabind.userHeader, it.avatar, 15)//加载圆角头像
                CacheUtil.saveUser(it)//保存用户信息
            })
        }
        // A logout event closes this screen.
        eventViewModel.loginOut.observeInActivity(this) {
            finish()
        }
        requestHomeModel.queryConfigQQResult.observe(this) {
            parseState(it, { qq ->
                this.qq = qq
                mDatabind.tvService.text = "服务QQ群：${qq}"
            }, {})
        }
        //试听剩余时间
        requestHomeModel.freeDurationResult.observe(this) {
            parseState(it, {
                CacheUtil.setMemberIdentity(it.memberIdentity.toString())
                LogUtils.debugInfo("freeDurationResult+----${it.freeDuration}")
                // A positive duration restarts the countdown, and a zero or negative one marks the
                // free time as used up. For example, resuming twice cancels the first countdown,
                // with the flag set, before the second one starts.
                if (it.freeDuration > 0) {
                    if (job != null) {
                        isUserCanale = true
                        job?.cancel()
                    }
                    MyApplication.hasDuration = true
                    // toInt drops any fractional part of the duration before counting down in
                    // whole seconds.
                    job = countDownCoroutines(it.freeDuration.toInt(), onTick = {
                        isUserCanale = false
                        mDatabind.freeDuration.text = FormatUtil.formatTime1(it)
                    }, onFinish = {
                        if (!isUserCanale) {
                            // This runs only after a natural finish at zero: it clears the shared
                            // flag and pauses playback when the current track has a
                            // listenPermission above zero.
                            mDatabind.freeDuration.text = "到期时间：00:00"
                            MyApplication.hasDuration = false
                            LogUtils.debugInfo("freeDurationResult+----onFinish");
                            if (PlayManager.isPlaying() && PlayManager.getPlayingMusic().listenPermission > 0) {
                                PlayManager.playPause()
                            }
                        }
                    })
                } else {
                    mDatabind.freeDuration.text = "到期时间：00:00"
                    MyApplication.hasDuration = false
                }
            }, {
                mDatabind.freeDuration.text = "到期时间：00:00"
                MyApplication.hasDuration = false
            })
        }
        // After a payment, the duration is fetched again so the countdown reflects the new
        // membership.
        eventViewModel.paySuccess.observeInActivity(this) {
            requestHomeModel.freeDuration()
        }
    }

    //协程定时器
    fun countDownCoroutines(
        total: Int,
        onTick: (Int) -> Unit,
        onStart: (() -> Unit)? = null,
        onFinish: (() -> Unit)? = null,
    ): Job {
        // Emits total, total-1, ..., 0 with a one-second delay after each value, including after
        // 0. For example, total 3 gives ticks 3, 2, 1, 0 and completes after about four seconds,
        // while a negative total completes at once with no ticks. onStart runs before the first
        // value, and onCompletion runs on normal end and on cancellation. The flow runs in a fresh
        // Main scope that no lifecycle owns, so the caller keeps the returned Job and cancels it
        // itself, as onDestroy does.
        return flow {
            for (i in total downTo 0) {
                emit(i)
                delay(1000)
            }
        }
            .flowOn(Dispatchers.Main)
            .onStart { onStart?.invoke() }
            .onCompletion { onFinish?.invoke() }
            .onEach { onTick.invoke(it) }
            .launchIn(CoroutineScope(Dispatchers.Main))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Tells other observers of freeDurationChange that this screen has closed.
        eventViewModel.freeDurationChange.value = 1
        if (job != null) {
            // The flag is set before cancelling so that onFinish does not clear hasDuration or
            // pause playback.
            isUserCanale = true
            job?.cancel()
        }
    }

    /**
     * Empty until queryConfigQQResult succeeds, and tv_copy copies whatever value it holds at that
     * moment.
     */
    var qq = ""
    override fun onResume() {
        super.onResume()
        // Both requests run on every resume, so returning from the purchase or settings screens
        // refreshes the tier and the countdown.
        userRequest.getUserInfo()
        requestHomeModel.freeDuration()
        // A positive MainActivity.countDownTime is shown as an HH:mm closing time; otherwise the
        // label is cleared.
        if (MainActivity.countDownTime > 0) {
            mDatabind.tvTime.text = FormatUtil.distime(
                MainActivity.countDownTime,
                "HH:mm"
            ) + "准时关闭"
        } else {
            mDatabind.tvTime.text = ""
        }

    }

    fun showSendPop() {
        val popup = InputEditPopup(this)
        XPopup.Builder(this)
            .autoOpenSoftInput(true)
            .autoFocusEditText(true)
            .isDestroyOnDismiss(true)
            .asCustom(popup)
            .show()
        // The callback is attached after show(). Submitting a name sends the edit request and
        // resets the tap counter.
        popup.positiveCallBack = {
            userRequest.editUsername(it)
            count = 1
        }
    }

    /**
     * Counts taps on the user name, starting at 1. Five taps raise it to 6, and the sixth tap
     * opens the rename popup. It stays at 6, so every later tap opens the popup again until a name
     * is submitted.
     */
    var count = 1

    private val requestHomeModel: RequestHomeModel by lazy { RequestHomeModel() }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.user_name -> {
                if (count == 6) {
                    showSendPop()
                } else {
                    count++
                }
            }

            R.id.btn_buy -> {
                startActivity(Intent(this@UserMainActivity, VipBuyActivity::class.java))
            }


            R.id.user_set -> {
                startActivity(Intent(this@UserMainActivity, UserSetMainActivity::class.java))
            }

            // Tapping this row has no effect.
            R.id.user_right -> {

            }


            R.id.user_share -> {
                startActivity(Intent(this@UserMainActivity, UserInviteMainActivity::class.java))
            }

            // History, collection and the user_from row all open MyCollectActivity and differ only
            // in the "type" extra: 0, 1 and 2.
            R.id.user_history -> {
                startActivity(
                    Intent(
                        this@UserMainActivity,
                        MyCollectActivity::class.java
                    ).putExtra("type", 0)
                )
            }

            R.id.user_collect -> {
                startActivity(
                    Intent(
                        this@UserMainActivity,
                        MyCollectActivity::class.java
                    ).putExtra("type", 1)
                )
            }

            R.id.user_time -> {
                startActivity(
                    Intent(
                        this@UserMainActivity,
                        CountDownActivity::class.java
                    )
                )
            }

            R.id.user_notice -> {
                startActivity(
                    Intent(
                        this@UserMainActivity,
                        NoticeMainActivity::class.java
                    )
                )
            }

            R.id.user_from -> {
                startActivity(
                    Intent(
                        this@UserMainActivity,
                        MyCollectActivity::class.java
                    ).putExtra("type", 2)
                )
            }

            // Copies the service group number fetched by queryConfigQQ.
            R.id.tv_copy -> {
                ClipboardUtils.copyText(qq)
                ToastUtils.showShort("已复制")
            }

            R.id.feed_back -> {
                startActivity(
                    Intent(
                        this@UserMainActivity,
                        FeedBackActivity::class.java
                    )
                )
            }

        }
    }
}
