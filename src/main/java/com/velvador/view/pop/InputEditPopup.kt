/*
 * Minimal input dialog. Send rejects blank text with a toast; otherwise it dismisses the dialog
 * and passes the trimmed text to positiveCallBack.
 */
package com.velvador.view.pop

import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ToastUtils
import com.coorchice.library.SuperTextView
import com.velvador.R
import com.velvador.base.BaseDialogViewModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class InputEditPopup(context: AppCompatActivity) : BaseDialogViewModel<BaseViewModel>(context) {
    lateinit var btn_send: SuperTextView
    lateinit var ed_comment: EditText
    /**
     * Must be set before send is tapped, or the lateinit access throws.
     */
    lateinit var positiveCallBack: (String) -> Unit

    override fun onCreate() {
        super.onCreate()

        btn_send = findViewById(R.id.btn_send)
        ed_comment = findViewById(R.id.ed_comment)

        // dismiss() runs before the callback, so the callback runs while the dialog is already
        // closing.
        btn_send.setOnClickListener {
            if (ed_comment.text.toString().isBlank()) {
                ToastUtils.showShort("没有输入任何内容~")
            }else{
                dismiss()
                positiveCallBack.invoke(ed_comment.text.toString().trim())
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.edit_input_pop
    }


}
