/*
 * Shows a dialog with one text field and a send button, passing the entered text to
 * positiveCallBack. onCreate binds both views. Blank input only shows a toast; any other input
 * closes the dialog and is trimmed before the callback gets it.
 */
package com.velvador.view.pop

import android.annotation.SuppressLint
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ToastUtils
import com.coorchice.library.SuperTextView
import com.velvador.R
import com.velvador.base.BaseDialogViewModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * @Description:播放时间输入
 */
@SuppressLint("ViewConstructor")
class TimeInputEditPopup(context: AppCompatActivity) : BaseDialogViewModel<BaseViewModel>(
    context
) {
    /**
     * Must be assigned before a non-blank send, since reading an unassigned lateinit throws
     * UninitializedPropertyAccessException.
     */
    lateinit var positiveCallBack: ((String) -> Unit)

    lateinit var btn_send: SuperTextView
    lateinit var ed_comment: EditText
    override fun onCreate() {
        super.onCreate()
        btn_send = findViewById(R.id.btn_send)
        ed_comment = findViewById(R.id.ed_comment)
        btn_send.setOnClickListener {
            if (ed_comment.text.toString().isBlank()){
                ToastUtils.showShort("没有输入任何内容~")
            }else{
                dismiss()
                positiveCallBack(ed_comment.text.toString().trim())
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.edit_input_time_pop
    }

}
