/*
 * Shows a share dialog whose share and save buttons report the choice through clickCallBack, with
 * code 1 or 2, and then dismiss. clickCallBack must be assigned before either button is tapped,
 * because calling an unset lateinit property throws.
 */
package com.velvador.view.pop

import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.velvador.R
import com.velvador.base.BaseDialogViewModel

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class VideoSharePopup(val mContext: AppCompatActivity) : BaseDialogViewModel<BaseViewModel>(mContext) {

    private val ivClose: ImageView by lazy { findViewById(R.id.iv_cancel) }
    private val tvShare: TextView by lazy { findViewById(R.id.tv_share) }
    private val tvSave: TextView by lazy { findViewById(R.id.tv_save) }

    lateinit var clickCallBack: (Int) -> Unit

    override fun getImplLayoutId(): Int {
        return R.layout.video_share_popup_layout
    }

    override fun onCreate() {
        super.onCreate()
        ivClose.setOnClickListener {
            dismiss()
        }
        tvShare.setOnClickListener {
            clickCallBack(1)
            dismiss()
        }
        tvSave.setOnClickListener {
            // The callback runs before dismiss, so the dialog is still showing while it executes.
            clickCallBack(2)
            dismiss()
        }
    }
}
