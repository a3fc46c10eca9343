/*
 * Shows the user's points and lets them pick how many 100-point shares to exchange, then submits
 * the exchange after a confirmation popup. Each onResume fetches user info, and its observer sets
 * yjCount, the most shares the balance allows. The click handler keeps count between 1 and yjCount
 * and shows both count and count*100. On submit, a popup's positive callback sends count*100 to
 * integralExchange. A true result opens the success screen, and a "welfare" bottom-bar event
 * closes this screen.
 */
package com.velvador.ui.wallet

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.velvador.R
import com.velvador.base.BaseActivity
import com.velvador.databinding.JfExchangeLayoutBinding
import com.velvador.eventViewModel
import com.velvador.ui.welfare.WelFareRecordActivity
import com.velvador.view.pop.ExchangeMsgTipsPopup
import com.velvador.viewmodel.request.RequestUserModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState

/**
 *
 * 积分兑换竹豆界面
 *
 */
class IntegralExChangeMainActivity : BaseActivity<BaseViewModel, JfExchangeLayoutBinding>() ,View.OnClickListener{
    private val requestUserModel: RequestUserModel by lazy { RequestUserModel() }
    /**
     * Number of whole 100-point shares the current balance covers; stays 0 until the first
     * user-info result arrives.
     */
    var yjCount=0
    override fun initData() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false)
            .statusBarDarkFont(true)//darkfont
            .titleBar(mDatabind.toolbar)
            .init()
        mDatabind.click = this
        mDatabind.toolbar.setNavigationOnClickListener {
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only on create, so yjCount and the balance text refresh after
        // coming back from the success or record screens.
        requestUserModel.getUserInfo()
    }

    override fun createObserver() {
        requestUserModel.userInfoData.observe(this, Observer { resultState ->
            parseState(resultState, {
                //每100积分可兑换一份
                yjCount=it.integralAmount!!.toDouble().div(100).toInt()
                mDatabind.tvJfCount.text="${it.integralAmount}"
                mDatabind.tv6.text="可兑换积分：${yjCount*100}"

            }, {
            })
        })
        requestUserModel.integralExchangeResult.observe(this, Observer { resultState ->
            parseState(resultState, {
                if (it){
                    // Passes the share count, not the point total.
                    startActivity(Intent(this, ExchangeSuccessActivity::class.java)
                        .putExtra("count","${count}"))
                }else{
                    ToastUtils.showShort("兑换失败")
                }

            }, {
                //请求失败，提示错误信息
                ToastUtils.showShort(it.errorMsg)
            })
        })
        //刷新
        eventViewModel.bottomBarRefreshEvent.observeInActivity(this, Observer {
           // Any other event value is ignored.
           if (it =="welfare"){
               finish()
           }

        })
    }
    /**
     * Chosen number of shares; starts at 1 even when yjCount is 0, which is why submit checks it
     * against yjCount.
     */
    var count=1
    override fun onClick(v: View?) {
        when(v?.id){
            R.id.tv_record->{
                startActivity(Intent(this,WelFareRecordActivity::class.java))
            }
            R.id.iv_tips->{
                startActivity(Intent(this, RulesHtmlAcitivty::class.java).putExtra("type","2"))
            }
            R.id.tv_sub->{
                // Floor of 1; the labels are rewritten even when count does not change.
                if (count>1){
                    count--
                }
                mDatabind.tvCount.text="${count*100}"
                mDatabind.tvCount1.text="${count}"
            }
            R.id.tv_add->{
                // Can't go past yjCount, so with a zero balance pressing add does nothing.
                if (count<yjCount){
                    count++
                    mDatabind.tvCount.text="${count*100}"
                    mDatabind.tvCount1.text="${count}"
                }
            }
            R.id.tv7->{
                // Jumps straight to the maximum, e.g. yjCount 3 sets the labels to 300 and 3.
                if (yjCount>0){
                    count=yjCount
                    mDatabind.tvCount.text="${count*100}"
                    mDatabind.tvCount1.text="${count}"
                }else{
                    ToastUtils.showShort("您的剩余积分不足100，暂时不能兑换~")
                }
            }
            R.id.btn_submit->{
                // With a zero balance count is 1 and yjCount 0, so this shows the
                // insufficient-points toast.
                if (count<=yjCount){
                    showPop(mDatabind.tvCount.text.toString(),mDatabind.tvCount1.text.toString(),
                        " 积分即将兑换成","请注意竹豆不可兑换成积分")
                }else{
                    ToastUtils.showShort("您的剩余积分不足100，暂时不能兑换~")
                }
            }
        }
    }

    /**
     * The popup is built from the label text, while the callback reads count again when the user
     * confirms.
     */
    fun showPop(tv1:String,tv2:String,tv3:String,tips:String){
        val exchangePopup = ExchangeMsgTipsPopup(this,tv1,tv2,tv3,tips)
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .asCustom(exchangePopup)
            .show()
        exchangePopup.positiveCallBack = {
            //提交兑换
            requestUserModel.integralExchange((count*100).toString())
        }
    }
}
