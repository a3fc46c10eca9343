/*
 * Declares a centered check-in dialog that only inflates popup_user_check_in. onCreate adds
 * nothing beyond the base setup, and the optional signBean is held as a property.
 */
package com.velvador.view.pop

import android.annotation.SuppressLint
import androidx.appcompat.app.AppCompatActivity
import com.velvador.R
import com.velvador.base.BaseCenterDialogViewModel
import com.velvador.bean.SignBean
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * @Describe 用户签到弹窗
 */
@SuppressLint("ViewConstructor")
class UserCheckInPopup(val mContext: AppCompatActivity, val signBean: SignBean? = null) : BaseCenterDialogViewModel<BaseViewModel>(mContext) {

    
    override fun onCreate() {
        super.onCreate()

    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_user_check_in
    }

}
