/*
 * Centered dialog offering three routes: buying VIP, the ad/invite screen and sharing. Each one
 * starts an activity from hostActivity and then dismisses. The first two check CacheUtil.isLogin
 * and send logged-out users to the login screen after a toast, while sharing skips that check.
 * createObserver listens to requestHomeModel's ad-count result and writes the remaining and total
 * counts into the ad button label and the count/total fields.
 */
package com.velvador.view.pop

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ToastUtils
import com.coorchice.library.SuperTextView
import com.velvador.R
import com.velvador.base.BaseCenterDialogViewModel
import com.velvador.base.parseState
import com.velvador.ui.user.UserInviteMainActivity1
import com.velvador.ui.user.UserLoginMainActivity
import com.velvador.ui.user.VipBuyActivity
import com.velvador.utils.CacheUtil
import com.velvador.utils.ScreenUtil
import com.velvador.viewmodel.request.RequestHomeModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class DurationPopup(context: AppCompatActivity, var type: Int = 0) :
    BaseCenterDialogViewModel<BaseViewModel>(context) {

    lateinit var btn_vip: SuperTextView

    lateinit var btn_ad: SuperTextView

    lateinit var btn_share: SuperTextView
    lateinit var positiveCallBack: (Int) -> Unit
    /**
     * Created lazily on its first use, which is the observer registration in createObserver.
     */
    private val requestHomeModel by lazy { RequestHomeModel() }

    override fun getImplLayoutId(): Int = R.layout.duration_tips_layout

    /**
     * Remaining and total ad views from the last successful result. Both stay 0 until a result
     * arrives.
     */
    var count = 0
    var total = 0
    override fun onCreate() {
        super.onCreate()
        btn_vip = findViewById(R.id.btn_vip)
        btn_ad = findViewById(R.id.btn_ad)
        btn_share = findViewById(R.id.btn_share)


        btn_vip.setOnClickListener {
            // Login is checked at click time, so a login that completes while the dialog is open
            // is picked up.
            if (CacheUtil.isLogin()) {
                hostActivity.startActivity(
                    Intent(
                        hostActivity,
                        VipBuyActivity::class.java
                    )
                        .putExtra("status", "0")
                )
                dismiss()
            } else {
                ToastUtils.showShort("您还没有登录哦~")
                hostActivity.startActivity(Intent(hostActivity, UserLoginMainActivity::class.java))
                dismiss()

            }
        }

        btn_ad.setOnClickListener {
            if (CacheUtil.isLogin()) {
                hostActivity.startActivity(
                    Intent(
                        hostActivity,
                        UserInviteMainActivity1::class.java
                    )
                        .putExtra("type", "1")
                )
                dismiss()
            } else {
                ToastUtils.showShort("您还没有登录哦~")
                hostActivity.startActivity(Intent(hostActivity, UserLoginMainActivity::class.java))
                dismiss()
            }
        }
        btn_share.setOnClickListener {
            hostActivity.startActivity(
                Intent(
                    hostActivity,
                    UserInviteMainActivity1::class.java
                )
                    .putExtra("type", "1")
            )
            dismiss()
        }
    }

    override fun getMaxWidth(): Int {
        // Caps the width at 80% of the screen, truncated to whole pixels, so 1080 px gives 864.
        return (ScreenUtil.getScreenWidth(hostActivity) * 0.8f).toInt()
    }

    override fun createObserver() {
        requestHomeModel.todayViewAdNumResult.observe(
            this,
            { resultState ->
                parseState(resultState, { data ->
                    count = data.residueNum
                    total = data.totalNum
                    // A result with residueNum 3 and totalNum 5 is shown as (3/5) at the end of
                    // the label. The empty failure branch leaves the label and the counts
                    // unchanged.
                    btn_ad.text = "观看广告获得会员权益(${data.residueNum}/${data.totalNum})"
                }, {

                })
            })

    }
}
