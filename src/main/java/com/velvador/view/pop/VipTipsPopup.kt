/*
 * Shows a centered VIP prompt whose two text lines come from the given VipTipsBean. The upgrade
 * button routes by login state: a logged-in user goes to VipBuyActivity with type "SVIP", while
 * others see a toast and go to the login screen. In both cases the popup dismisses itself.
 */
package com.velvador.view.pop

import android.content.Context
import android.content.Intent
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.coorchice.library.SuperTextView
import com.lxj.xpopup.core.CenterPopupView
import com.velvador.R
import com.velvador.bean.VipTipsBean
import com.velvador.ui.user.UserLoginMainActivity
import com.velvador.ui.user.VipBuyActivity
import com.velvador.utils.CacheUtil
import com.velvador.utils.ScreenUtil

/**
 * VIP 弹窗
 */
class VipTipsPopup(
    context: Context,
    var vipTipsBean: VipTipsBean,
) : CenterPopupView(context) {

    lateinit var btn_vip: SuperTextView

    lateinit var iv_close: TextView

    lateinit var tv1: TextView

    lateinit var tv2: TextView

    lateinit var positiveCallBack: (id: Int) -> Unit

    override fun onCreate() {
        super.onCreate()
        // Views are bound here because the layout exists only after super.onCreate, and reading
        // these lateinit fields earlier would throw.
        btn_vip = findViewById(R.id.btn_vip)
        iv_close = findViewById(R.id.v_close)
        tv1 = findViewById(R.id.tv1)
        tv2 = findViewById(R.id.tv2)
        // 初始化数据
        tv1.text = vipTipsBean.text1
        tv2.text = vipTipsBean.text2

        // 开通会员 - 跳转开通会员界面
        btn_vip.setOnClickListener {
            // Both branches dismiss, so the popup never stays behind the screen it opens.
            if (CacheUtil.isLogin()) {
                context.startActivity(Intent(context, VipBuyActivity::class.java).putExtra("type", "SVIP"))
                dismiss()
            } else {
                ToastUtils.showShort("您还没有登录哦~")
                context.startActivity(Intent(context, UserLoginMainActivity::class.java))
                dismiss()
            }
        }

        // 关闭弹窗
        iv_close.setOnClickListener {
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int = R.layout.vip_tips_layout

        /**
         * The popup is capped at 80% of the screen width.
         */
        override fun getMaxWidth(): Int = (ScreenUtil.getScreenWidth(context) * .8f).toInt()

}
