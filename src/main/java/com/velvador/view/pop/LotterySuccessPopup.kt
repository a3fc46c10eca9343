/*
 * Centered popup announcing a lottery prize. It shows the bean's title, picks an icon by prize
 * type, and closes when its dismiss button is tapped.
 */
package com.velvador.view.pop

import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.coorchice.library.SuperTextView
import com.velvador.R
import com.velvador.base.BaseCenterDialogViewModel
import com.velvador.bean.LotteryListBean
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class LotterySuccessPopup(
    val mContext: AppCompatActivity,
    val lotteryListBean: LotteryListBean
) : BaseCenterDialogViewModel<BaseViewModel>(mContext) {

    private val tvTitle: TextView by lazy { findViewById(R.id.tv_title) }
    private val tvDismiss: SuperTextView by lazy { findViewById(R.id.tv_dismiss) }
    private val ivImage: ImageView by lazy { findViewById(R.id.iv_image) }
    override fun onCreate() {
        super.onCreate()
        tvTitle.text = lotteryListBean.title
        // prizeType 0 selects the first icon; every other value, including unexpected ones, gets
        // the second icon.
        ivImage.setImageResource(if (lotteryListBean.prizeType == 0) R.mipmap.lotter_wabi_icon else R.mipmap.lottery_youhui_icon)
        tvDismiss.setOnClickListener {
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_lottery_success_layout
    }
}
