/*
 * Single-button centered dialog. Logged-in users go to the VIP purchase screen with type SVIP and
 * status "0", and logged-out users see a short toast and go to the login screen. In both cases the
 * popup then dismisses. Activities are started from the popup's own context.
 */
package com.velvador.view.pop

import android.content.Context
import android.content.Intent
import com.blankj.utilcode.util.ToastUtils
import com.coorchice.library.SuperTextView
import com.lxj.xpopup.core.CenterPopupView
import com.velvador.R
import com.velvador.ui.user.UserLoginMainActivity
import com.velvador.ui.user.VipBuyActivity
import com.velvador.utils.CacheUtil
import com.velvador.utils.ScreenUtil

class DurationPopup1(context:Context ) :
    CenterPopupView(context) {

    lateinit var btn_vip:SuperTextView


    lateinit var positiveCallBack: (Int) -> Unit

    override fun getImplLayoutId(): Int = R.layout.duration_tips_layout1

    override fun onCreate() {
        super.onCreate()
        btn_vip=findViewById(R.id.btn_vip)
        btn_vip.setOnClickListener {
            // Login is read when the button is tapped, not when the dialog is built.
            if(CacheUtil.isLogin()){
                context.startActivity(
                    Intent(
                        context,
                        VipBuyActivity::class.java
                    ).putExtra("type","SVIP")
                    .putExtra("status", "0")
                )
                dismiss()
            }else{
                ToastUtils.showShort("您还没有登录哦~")
                context.startActivity(Intent(context, UserLoginMainActivity::class.java))
                dismiss()

            }
        }
    }

    /**
     * Caps the width at 80% of the screen width, truncated to whole pixels, so a 1080 px screen
     * gives 864.
     */
    override fun getMaxWidth(): Int {
        return (ScreenUtil.getScreenWidth(context) * 0.8f).toInt()
    }

}
