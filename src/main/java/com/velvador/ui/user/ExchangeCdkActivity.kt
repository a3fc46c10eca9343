/*
 * Runs a screen for redeeming a code. On start it fetches the redemption rules and shows them as
 * HTML. On submit it queries the entered key, asks the user to confirm using the query result,
 * then performs the exchange. Each step's result comes back through a view model LiveData watched
 * in createObserver. A successful exchange sets the shared paySuccess event and closes the screen.
 */
package com.velvador.ui.user

import android.os.Bundle
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.velvador.R
import com.velvador.base.BaseActivity
import com.velvador.databinding.ActivityExchangeCdkBinding
import com.velvador.eventViewModel
import com.velvador.ext.showTipsMessage
import com.velvador.viewmodel.request.RequestWelfareModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.ext.util.toHtml

class ExchangeCdkActivity : BaseActivity<BaseViewModel, ActivityExchangeCdkBinding>() ,View.OnClickListener{

    private val requestWelfareModel:RequestWelfareModel by lazy {
        RequestWelfareModel()
    }
    var type = ""
    var key = ""
    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this,false).run {
            statusBarDarkFont(true)
            titleBar(mDatabind.toolbar)
            init()
        }
        mDatabind.toolbar.setNavigationOnClickListener {
            finish()
        }
        mDatabind.click = this
        // A missing extra becomes the text "null" through toString, so type is never null; only
        // "1" pre-fills the key field.
        type = intent.getStringExtra("type").toString()
        if(type=="1"){
            key = intent.getStringExtra("key").toString()
            mDatabind.edKey.setText(key)
        }
        // The result is shown by the exchangeGetRuleResult observer; a failure is ignored.
        requestWelfareModel.exchangeGetRule()

    }

    override fun createObserver() {
        requestWelfareModel.exchangeGetRuleResult.observe(this){
            parseState(it,{
                mDatabind.tvTips.text = it.toHtml()
            },{
            })
        }
        requestWelfareModel.exchangeQueryResult.observe(this){
            parseState(it,{
                this.showTipsMessage("确认兑换", null, "提示", "是否兑换${it}") {
                    // Reads the field again at confirm time, so an edit made after the query is
                    // what gets exchanged.
                    requestWelfareModel.startExchange(mDatabind.edKey.text.toString())
                }
            },{
                this.showTipsMessage("重新输入", "", "提示", it.errorMsg) {

                }
            })
        }
        requestWelfareModel.startExchangeResult.observe(this){
            parseState(it,{
                if(it){
                    this.showTipsMessage("确定", "", "提示", "兑换成功") {
                        // Set before finish so observers of the shared event can react to the
                        // redemption.
                        eventViewModel.paySuccess.value = true
                        finish()
                    }
                }else{
                    this.showTipsMessage("确定", "", "提示", "兑换失败") {

                    }
                }
            },{
                this.showTipsMessage("确定", "", "提示", it.errorMsg) {

                }
            })
        }
    }

    override fun initData() {

    }

    override fun onClick(v: View?) {
      when(v!!.id){
          R.id.btn_submit->{
              // An empty key sends no request and shows no message.
              if(mDatabind.edKey.text.toString().isNotEmpty()){
                  requestWelfareModel.exchangeQuery(mDatabind.edKey.text.toString())
              }
          }
      }
    }
}
