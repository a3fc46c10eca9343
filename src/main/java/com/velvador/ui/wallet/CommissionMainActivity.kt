/*
 * Lets the user turn commission balance into beans in whole units, at 100 beans per unit. Each
 * resume fetches user info again, and its observer sets the whole-unit cap yjCount. The click
 * handler keeps count between 1 and yjCount and writes it into the two counter labels. Submit
 * opens a confirm popup whose callback requests the exchange, and a true result opens
 * ExchangeSuccessActivity. A "welfare" bottom-bar event closes this screen.
 */
package com.velvador.ui.wallet

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.velvador.R
import com.velvador.base.BaseActivity
import com.velvador.databinding.YjWithdrawalLayoutBinding
import com.velvador.eventViewModel
import com.velvador.ui.user.WithdrawActivity
import com.velvador.view.pop.ExchangeMsgTipsPopup
import com.velvador.viewmodel.request.RequestUserModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState

class CommissionMainActivity : BaseActivity<BaseViewModel, YjWithdrawalLayoutBinding>(),View.OnClickListener {
    override fun initView(savedInstanceState: Bundle?) {
        val immersionBar = ImmersionBar.with(this, false)
        immersionBar.statusBarDarkFont(true)
        immersionBar.titleBar(mDatabind.toolbar)
        immersionBar.init()

        mDatabind.click = this
        mDatabind.toolbar.setNavigationOnClickListener {
            this.finish()

        }
    }

    /**
     * Created lazily once per activity, so the observers, the onResume fetch and the popup
     * callback all share one model and its LiveData.
     */
    private val requestUserModel: RequestUserModel by lazy { RequestUserModel() }
    /**
     * Whole units of commission available; it stays 0 until the first user-info result arrives.
     */
    var yjCount = 0
    /**
     * Units chosen for exchange, starting at 1; the screen shows it both as count and as count *
     * 100.
     */
    var count = 1
    override fun onResume() {
        super.onResume()
        // Fetching on every resume keeps yjCount current after coming back from withdrawal or the
        // success screen.
        requestUserModel.getUserInfo()
    }

    override fun createObserver() {

        requestUserModel.userInfoData.observe(this, { resultState ->
            parseState(resultState, {
                // The balance string is parsed and truncated, e.g. "3.9" gives 3, so a fraction of
                // a unit can never be exchanged.
                yjCount = it.commissionBalance!!.toDouble().toInt()
                mDatabind.apply {
                    tvYjCount.text = it.commissionBalance
                    tv6.text = "可兑换余额：${yjCount} 元"
                    tvDjCount.text = "冻结金额 ${it.unfreezeCommission} 元"
                }
            }, {})
        })
        requestUserModel.commissionExchangeBambooBeanResult.observe(this, { resultState ->
            parseState(resultState, {
                if (it){
                    // Passes the bean count at confirm time; the success screen requires this extra and
                    // crashes without it.
                    startActivity(Intent(this,ExchangeSuccessActivity::class.java).putExtra("count",(count * 100).toString()))
                }else{

                    ToastUtils.showShort("兑换失败")
                }

            }, {
                ToastUtils.showShort(it.errorMsg)
            })

        })
        // ExchangeSuccessActivity posts "welfare" when its confirm button is tapped, which closes
        // this screen too; other values are ignored.
        eventViewModel.bottomBarRefreshEvent.observeInActivity(this, {
            if (it == "welfare")
                finish()
        })
    }

    override fun initData() {

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_record -> {
                startActivity(Intent(this, YjRecordActivity::class.java))

            }
            R.id.iv_tips -> { startActivity(Intent(this, RulesHtmlAcitivty::class.java).putExtra("type","1")) }
            R.id.tv_sub -> {
                // Keeps count at least 1; at that floor the labels are still rewritten with the
                // same values.
                if (count > 1) {
                    count--
                }
                mDatabind.tvCount.text = count.toString()
                mDatabind.tvCount1.text = (count * 100).toString()

            }
            R.id.tv_add -> {
                // Caps count at yjCount; while yjCount is 0 or 1 the tap changes nothing, since
                // count already starts at 1.
                if (count < yjCount) {
                    count++
                    mDatabind.tvCount.text = count.toString()
                    mDatabind.tvCount1.text = (count * 100).toString()

                }

            }
            R.id.tv7 -> {
                // Jumps straight to the maximum, e.g. yjCount 3 shows 3 and 300.
                if (yjCount > 0) {

                    count = yjCount
                    mDatabind.tvCount.text = count.toString()
                    mDatabind.tvCount1.text = (count * 100).toString()

                } else {
                    ToastUtils.showShort("您的剩余余额不足1元，暂时不能兑换~")
                }
            }

            R.id.btn_submit -> {
                // Count is not clamped when a refreshed balance drops below it, so this check
                // catches that case, and also yjCount 0 with the starting count of 1.
                if (count > yjCount) {
                    ToastUtils.showShort("您的剩余余额不足1元，暂时不能兑换~")
                } else showPop(mDatabind.tvCount.text.toString(),mDatabind.tvCount1.text.toString()," 余额即将兑换成","请注意竹豆不可兑换成余额")
            }

            R.id.btn_withdrawal -> {
                startActivity(Intent(this, WithdrawActivity::class.java))
            }
        }
    }
    /**
     * tv1 and tv2 are only the displayed unit and bean labels; the exchange request itself sends
     * count.
     */
    fun showPop(tv1:String,tv2:String,tv3:String,tips :String) {
        val exchangePopup = ExchangeMsgTipsPopup(this, tv1, tv2, tv3,tips)
        XPopup.Builder(this)
            .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
            .asCustom(exchangePopup)
            .show()
        // Assigned after show(); the lambda reads count when the user confirms, not when the popup
        // was built.
        exchangePopup.positiveCallBack = {
            requestUserModel.commissionExchangeBambooBean(count.toString())
        }
    }




}
