/*
 * Shows the user's wallet balances and opens the recharge, exchange and commission screens. Each
 * onResume asks the lazily built RequestUserModel for user info and new-coupon alerts. The
 * observers registered in createObserver cache the user, fill three balance labels, and show a
 * coupon popup only when the alert list is non-empty. The screen also listens to the shared
 * bottomBarRefreshEvent, and posts "my" to it whenever the activity is destroyed.
 */
package com.velvador.ui.wallet

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.velvador.R
import com.velvador.base.BaseActivity
import com.velvador.bean.CouponBean
import com.velvador.databinding.ActivityWalletMainBinding
import com.velvador.eventViewModel
import com.velvador.utils.CacheUtil
import com.velvador.view.pop.UserCouponPopup
import com.velvador.viewmodel.request.RequestUserModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState

class WalletMainActivity : BaseActivity<BaseViewModel, ActivityWalletMainBinding>(), View.OnClickListener {
    /**
     * Built on first use; createObserver observes this instance's results and onResume starts its
     * loads, so both must use the same object.
     */
    private val userRequest: RequestUserModel by lazy { RequestUserModel() }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_recharge -> {
                startActivity(Intent(this, BambooBuyActivity::class.java))
            }
            R.id.btn_exchange -> {
                startActivity(Intent(this, IntegralExChangeMainActivity::class.java))
            }
            // The withdrawal button and the view with id v2 open the same commission screen.
            R.id.btn_withdrawal, R.id.v2 -> {
                startActivity(Intent(this, CommissionMainActivity::class.java))
            }
        }
    }

    override fun createObserver() {
        userRequest.userInfoData.observe(this) {
            // The error branch is empty, so a failed load leaves the last shown balances on
            // screen.
            parseState(it, {
                CacheUtil.saveUser(it)
                mDatabind.tvZdCount.text = it.bambooBeanBalance
                mDatabind.tvYjCount.text = it.commissionBalance
                mDatabind.tvJfCount.text = it.integralAmount
            }, {
            })
        }


        // Only "welfare" is handled: the wallet closes and mainPositionEvent is set to 3; any
        // other value is ignored.
        eventViewModel.bottomBarRefreshEvent.observeInActivity(this) {
            when (it) {
                "welfare" -> {
                    finish()
                    eventViewModel.mainPositionEvent.value = 3
                }
            }
        }
        userRequest.newCouponAlertResult.observe(this) {
            parseState(it, {
                // An empty alert list shows nothing.
                if (it.size > 0) {
                    showUserCouponPopup(it)
                }
            }, {
            })
        }
    }

    fun showUserCouponPopup(datas: ArrayList<CouponBean>) {
        val popup = UserCouponPopup(this, datas)
        // The popup is destroyed on dismiss, so each non-empty alert builds a new UserCouponPopup.
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .asCustom(popup)
            .show()

    }

    override fun initData() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        val bar = ImmersionBar.with(this, false)
        bar.statusBarDarkFont(true)
        bar.titleBar(mDatabind.toolbar)
        bar.init()
        // The layout's click variable receives this activity, and onClick dispatches by view id.
        mDatabind.click = this
        mDatabind.toolbar
            .setNavigationOnClickListener {
                finish()
            }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs on every destruction, including the finish caused by the "welfare" event.
        eventViewModel.bottomBarRefreshEvent.value = "my"
    }

    override fun onResume() {
        super.onResume()
        //更新用户信息
        userRequest.getUserInfo()
        // Both requests repeat on every resume, so returning from a sub-screen reloads the
        // balances and can show the coupon popup again.
        userRequest.newCouponAlert()
    }
}
