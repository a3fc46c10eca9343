/*
 * Centered dialog that moves the purchase page to the next tier. Tapping the select view reads the
 * entry after mIndex in data and pushes that position and entry into the purchase adapter and
 * fragment looked up through ConfigUtils, then closes. The close icon only closes the dialog.
 */
package com.velvador.view.pop

import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.velvador.R
import com.velvador.base.BaseCenterDialogViewModel
import com.velvador.bean.ComputerListBean
import com.velvador.utils.ConfigUtils

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class PayZeroPopup(
    val mContext: AppCompatActivity,
    val mIndex: Int,
    val data: ArrayList<ComputerListBean>
    ) : BaseCenterDialogViewModel<BaseViewModel>(mContext){

    val iv_select: TextView by lazy { findViewById(R.id.iv_select) }
    val iv_close: ImageView by lazy { findViewById(R.id.iv_close) }

    override fun onCreate() {
        super.onCreate()
        iv_close.setOnClickListener {
            dismiss()
        }


        iv_select.setOnClickListener {
            // Switch the purchase page to the next tier
            val vipInfo = data[mIndex + 1]
            // Each ConfigUtils lookup is null-safe, so a step is skipped if its adapter or
            // fragment is absent, and the dialog still closes.
            ConfigUtils.getVipBuyAdapter()?.setSelectItem(mIndex + 1)
            ConfigUtils.getVipBuyFragment()?.adapterIndex = mIndex + 1
            ConfigUtils.getVipBuyFragment()?.autoVipInfo = vipInfo
            ConfigUtils.getVipBuyFragment()?.requestUserModel?.couponSelect(vipInfo.productId)
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_pay_zero
    }
}
