/*
 * Declares the new-user sign-in popup as a centered dialog that takes the sign list and an
 * optional sign bean. Its onCreate adds nothing beyond the base class, and its layout is
 * popup_new_use_sign.
 */
package com.velvador.view.pop

import androidx.appcompat.app.AppCompatActivity
import com.velvador.R
import com.velvador.base.BaseCenterDialogViewModel
import com.velvador.bean.SignBean
import com.velvador.bean.SignListBean
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import java.util.ArrayList

/**
 * 新用户签到弹窗
 */
class NewUseSignPopup(
    val mContext: AppCompatActivity,
    var signList: ArrayList<SignListBean>,
    val signBean: SignBean?=null,
) : BaseCenterDialogViewModel<BaseViewModel>(mContext) {
    override fun onCreate() {
        super.onCreate()

    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_new_use_sign
    }
}
