/*
 * Shows the outcome of a withdrawal, either just after one is submitted or for an existing record
 * passed in by the caller. initView reads the "id" extra. The value "-1" means a fresh submission,
 * so it shows only the confirmation text. Any other value reads a WithdrawRecordBean from the
 * "data" extra and fills the status, amount, account and time rows from it. The remaining
 * overrides are empty.
 */
package com.velvador.ui.user

import android.os.Bundle
import android.view.View

import com.gyf.immersionbar.ImmersionBar
import com.velvador.base.BaseActivity
import com.velvador.bean.WithdrawRecordBean
import com.velvador.databinding.WithdrawResultLayoutBinding

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class WithdrawResultActivity :
    BaseActivity<BaseViewModel, WithdrawResultLayoutBinding>(),
    View.OnClickListener {
    var data: WithdrawRecordBean? = null
    var id = ""

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false).statusBarDarkFont(true).titleBar(mDatabind.toolbar).init()

        mDatabind.toolbar.setNavigationOnClickListener { v ->
            this.finish()
        }


        // Appending "" turns the nullable extra into a non-null String, so a missing extra becomes
        // "null" and takes the record branch below.
        id = intent.getStringExtra("id") + ""
        if (id == "-1") {
            mDatabind.tv1.text = "提交成功"
            mDatabind.tv2.visibility = View.VISIBLE
            mDatabind.vDetail.visibility = View.GONE
            mDatabind.vRemark.visibility = View.GONE
        } else {
            mDatabind.tv2.visibility = View.GONE
            mDatabind.vDetail.visibility = View.VISIBLE
            // If no record was passed, the detail block stays visible but its fields keep their
            // layout defaults.
            data = intent.getParcelableExtra("data")
            if (data != null) {
                // State "0" is pending, "1" is approved and "2" is rejected, which also shows the
                // remark row with the record's remark. Any other state leaves the status texts and
                // remark row untouched, but still fills the amount rows below.
                when (data?.state) {
                    "0" -> {
                        mDatabind.tv1.text = "待审核"
                        mDatabind.vRemark.visibility = View.GONE
                        mDatabind.tvStatus.text = "正在审核中"
                    }
                    "1" -> {
                        mDatabind.tv1.text = "审核通过"
                        mDatabind.vRemark.visibility = View.GONE
                        mDatabind.tvStatus.text = "审核通过"
                    }
                    "2" -> {
                        mDatabind.vRemark.visibility = View.VISIBLE
                        mDatabind.tv1.text = "审核不通过"
                        mDatabind.tvRemark.text = data?.remark
                        mDatabind.tvStatus.text = "审核不通过"
                    }
                    else -> {

                    }
                }

                mDatabind.tvAmount.text = data?.withdrawMoney
                mDatabind.tvBankName.text = data?.account
                mDatabind.tvTime.text = data?.createTime
            }
        }
    }


    override fun createObserver() {

    }

    override fun initData() {

    }

    override fun onClick(v: View) {

    }


}
