/*
 * Centered dialog that shows a product name and offers two ways out: the confirm button runs the
 * caller's repay callback and then closes the dialog, while the close icon only closes it.
 */
package com.velvador.view.pop

import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.coorchice.library.SuperTextView
import com.velvador.R
import com.velvador.base.BaseCenterDialogViewModel

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class PaySuccessRepayPopup(
    val mContext: AppCompatActivity,
    val lotteryProductName: String? = ""
) : BaseCenterDialogViewModel<BaseViewModel>(mContext){

    private val tv2: TextView by lazy { findViewById(R.id.tv_2) }
    private val tvSure: SuperTextView by lazy { findViewById(R.id.tv_sure) }
    private val ivClose: ImageView by lazy { findViewById(R.id.iv_close) }
    /**
     * Must be assigned before the confirm button is tapped, because it is lateinit; it runs before
     * dismiss, so the caller acts while the dialog is still showing.
     */
    lateinit var repayCallBack: () -> Unit

    override fun onCreate() {
        super.onCreate()
        tv2.text = lotteryProductName
        tvSure.setOnClickListener {
            repayCallBack()
            dismiss()
        }
        ivClose.setOnClickListener {
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_pay_success_repay_layout
    }
}
