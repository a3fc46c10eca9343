/*
 * Displays a configurable coupon dialog whose header height, image, titles and button label come
 * from a CouponPopupConfigBean. onCreate fills the views from bean and routes taps on the close
 * icon and the button text to onClick. onClick either opens VipBuyActivity or passes the tap to
 * onButtonClick, depending on isJump. Every handled click ends in dismiss, and onDismiss then
 * fires the optional onClose callback. As a result, onClose runs after either button and after any
 * other dismissal too. Both callbacks are lateinit and checked with isInitialized, so leaving them
 * unset is allowed.
 */
package com.velvador.view.pop

import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.blankj.utilcode.util.ActivityUtils
import com.velvador.R
import com.velvador.base.BaseDialogViewModel
import com.velvador.bean.CouponPopupConfigBean
import com.velvador.block.novel.utils.UnitUtils
import com.velvador.ui.user.VipBuyActivity
import com.velvador.utils.GlideUtils

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class V2NewUseCouponPopup(
    activity: AppCompatActivity,
    tips: String,
    bean: CouponPopupConfigBean? = null,
    var isJump: Boolean = true
) : BaseDialogViewModel<BaseViewModel>(activity), View.OnClickListener {

    enum class showImage(val res: Int) {
        DEFAULT(R.drawable.in_v2_new_use_top_01),
        RENEW(R.drawable.in_v2_new_use_top_02),
        RETURN(R.drawable.in_v2_new_use_top_03),
        UPGRADE(R.drawable.in_v2_new_use_top_04),
        NEWS(R.drawable.in_v2_new_use_top_05)
    }

    @get:JvmName("getActivity_2")
    var activity: AppCompatActivity = activity
    var tips: String = tips
    var bean: CouponPopupConfigBean? = bean
    private val _close: ImageView by lazy { findViewById(R.id.v2_new_close) }
    private val _top: FrameLayout by lazy { findViewById(R.id.v2_new_top) }
    private val _image: ImageView by lazy { findViewById(R.id.v2_new_image) }
    private val _min: TextView by lazy { findViewById(R.id.v2_new_min) }
    private val _max: TextView by lazy { findViewById(R.id.v2_new_max) }
    private val _tips: TextView by lazy { findViewById(R.id.v2_new_tips) }
    lateinit var onButtonClick: () -> Unit
    lateinit var onClose: () -> Unit

    override fun getImplLayoutId(): Int {
        return R.layout.in_v2_new_use_coupon_poopup
    }

    override fun onCreate() {
        super.onCreate()
        bean?.let {
            // Only types 1 to 4 resize the header, each to its own value passed to
            // UnitUtils.height. Any other value keeps the layout's own height.
            when (it.types) {
                1 -> UnitUtils.height(_top, 375)
                2 -> UnitUtils.height(_top, 378)
                3 -> UnitUtils.height(_top, 399)
                4 -> UnitUtils.height(_top, 441)
            }
            // With a null bean this whole block is skipped, and the views keep whatever the layout
            // defines.
            GlideUtils.loadImageRound(activity, _image, it.picUrl, 0)
            _min.text = it.subTitle
            _max.text = it.title
            _tips.text = it.btnText
        }
        _close.setOnClickListener(this)
        _tips.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        if (null == view) return
        when (view) {
            _tips -> {
                if (isJump) {
                    // Types 1, 2 and 3 open the SVIP purchase page. Type 4, any other value, or a
                    // null bean fall to the VIP page. couponType carries the number as text: for
                    // example, types 2 gives "2", and a null bean gives "null".
                    when (bean?.types) {
                        1, 2, 3 -> {
                            ActivityUtils.startActivity(
                                Intent(activity, VipBuyActivity::class.java)
                                    .putExtra("couponType", (bean?.types).toString())
                                    .putExtra("type", "SVIP").putExtra("status", "1")
                            )
                        }

                        else -> {
                            ActivityUtils.startActivity(
                                Intent(activity, VipBuyActivity::class.java)
                                    .putExtra("couponType", (bean?.types).toString())
                                    .putExtra("type", "VIP").putExtra("status", "1")
                            )
                        }
                    }
                } else {
                    // With isJump false, the caller decides what the button does. If no handler
                    // was assigned, the tap only dismisses.
                    if (::onButtonClick.isInitialized) {
                        onButtonClick()
                    }
                }
            }
        }
        // Also reached for the close icon, because it matches no branch of the when.
        dismiss()
    }

    override fun onDismiss() {
        super.onDismiss()
        if (::onClose.isInitialized) {
            onClose()
        }
    }
}
