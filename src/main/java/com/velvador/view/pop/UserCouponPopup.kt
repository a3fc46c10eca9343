/*
 * Shows a centered popup listing the user's coupons, at most 95% of the screen width and 60% of
 * its height. onCreate builds the list from whichever of couponBean or alertBean is non-null, so
 * set them through the constructor or the properties before the popup is shown. A non-null
 * couponType hides the confirm button and resets the shared UserUtils popup flags. The confirm
 * button opens CouponMainActivity, and both buttons dismiss the popup.
 */
package com.velvador.view.pop

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.coorchice.library.SuperTextView
import com.lxj.xpopup.core.CenterPopupView
import com.velvador.R
import com.velvador.bean.CouponBean
import com.velvador.bean.CouponSvipCouponAlertBean
import com.velvador.block.novel.utils.UserUtils
import com.velvador.ext.init
import com.velvador.ui.coupon.CouponChildFragment
import com.velvador.ui.coupon.CouponMainActivity
import com.velvador.utils.ScreenUtil

class UserCouponPopup(
    context: Context,
    var couponBean: ArrayList<CouponBean>? = null,
    var alertBean: ArrayList<CouponSvipCouponAlertBean>? = null,
    var couponType: String? = null,
) : CenterPopupView(context) {

    val tv_cancel: ImageView by lazy { findViewById(R.id.tv_cancel) }
    val btn_sure: SuperTextView by lazy { findViewById(R.id.btn_sure) }
    val rv_list: RecyclerView by lazy { findViewById(R.id.rv_list) }
    val tvTitle: TextView by lazy { findViewById(R.id.tv2) }

    lateinit var positiveCallBack: () -> Unit

    private val showText =
        arrayListOf("新人优惠券", "续费优惠券", "回归优惠券", "VIP升级SVIP优惠券")

    override fun getImplLayoutId(): Int {
        return R.layout.user_coupon_layout
    }

    /**
     * Example: a 1080 px wide screen gives (1080 * .95).toInt() = 1026.
     */
    override fun getMaxWidth(): Int {
        return (ScreenUtil.getScreenWidth(context) * .95).toInt()
    }

    /**
     * Example: a 2400 px tall screen gives (2400 * .60).toInt() = 1440.
     */
    override fun getMaxHeight(): Int {
        return (ScreenUtil.getScreenHeight(context) * .60).toInt()
    }

    override fun onCreate() {
        super.onCreate()

        if (null != couponType) {
            btn_sure.visibility = View.GONE
            UserUtils.showPopupType = -1
            UserUtils.isExpireCoupon = false
        }

        // Cleared first so that no child views are left over before an adapter is attached.
        rv_list.removeAllViews()
        if (null != couponBean) {
            val adapter = CouponChildFragment.CouponListAdapter("popup")
            rv_list.init(LinearLayoutManager(context), adapter)
            adapter.setList(couponBean!!)
        }
        // This branch runs after the coupon branch. If both lists are non-null, this adapter
        // replaces the first one, so only the alert items appear.
        if (null != alertBean) {
            val adapter = CouponChildFragment.CouponSvipCouponAlertAdapter("popup")
            rv_list.init(LinearLayoutManager(context), adapter)
            adapter.setList(alertBean!!)
        }

        btn_sure.setOnClickListener {
            context.startActivity(Intent(context, CouponMainActivity::class.java))
            dismiss()
        }
        tv_cancel.setOnClickListener {
            dismiss()
        }
    }

}
