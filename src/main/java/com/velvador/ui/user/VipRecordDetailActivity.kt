/*
 * Shows one purchase record that arrives in the intent extra "data". initView reads the record
 * once and fills in the pay method, time, amount, result text and order number. onClick reaches
 * the layout through the binding's click variable. A tap on the order-number view copies that
 * number and shows a toast.
 */
package com.velvador.ui.user

import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.gyf.immersionbar.ImmersionBar
import com.velvador.R
import com.velvador.base.BaseActivity
import com.velvador.bean.VipRecordBean
import com.velvador.databinding.VipBuyResultLayoutBinding
import com.velvador.utils.MySystemUtils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class VipRecordDetailActivity : BaseActivity<BaseViewModel, VipBuyResultLayoutBinding>(),
    View.OnClickListener {

    /**
     * This placeholder is replaced in initView.
     */
    var data:VipRecordBean = VipRecordBean()

    override fun initView(savedInstanceState: Bundle?) {
        val immersionBar = ImmersionBar.with(this, false)
        immersionBar.statusBarDarkFont(true)
        immersionBar.titleBar(mDatabind.toolbar)
        immersionBar.init()
        mDatabind.toolbar.setNavigationOnClickListener {
            finish()
        }
        mDatabind.click = this
        // The `!!` throws if the activity starts without the "data" extra, so every caller must
        // put it.
        data = intent.getParcelableExtra("data")!!
        data?.let {
            // A payMethod that matches none of the three cases leaves tvType with its layout text.
            when (it.payMethod) {
                "alipay" -> {
                    mDatabind.tvType.text = "支付宝"
                }
                "wxpay" -> {
                    mDatabind.tvType.text = "微信"
                }
                "zhudou" -> {
                    mDatabind.tvType.text = "竹豆"
                }
            }
            mDatabind.tvTime.text = it.createTime
            // 竹豆支付按价格×100显示
            mDatabind.tvAmount.text = if(it.payMethod == "zhudou") (it.price!!.toDouble()*100).toString()+"竹豆" else "￥"+it.price
            // Only the exact string "1" shows the success text. Null or any other value shows the
            // failure text.
            if("1" == it.tradeState){
                mDatabind.tv1.text = "购买成功"
            }else{
                mDatabind.tv1.text = "购买失败"
            }
            mDatabind.tvNo.text = it.orderId
        }
    }

    override fun createObserver() {
    }

    override fun initData() {
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_no -> {
                // Copies whatever tvNo displays, which is the orderId set in initView.
                MySystemUtils.copyToClipboard(
                    this,
                    mDatabind.tvNo.text.toString()
                )
                Toast.makeText(
                    this,
                    "已复制",
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }
}
