/*
 * Shows a confirm-delete popup. Tapping tv_del calls positiveCallBack with an empty string and
 * closes; tapping tv_cancel only closes.
 */
package com.velvador.view.pop

import android.annotation.SuppressLint
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.velvador.R
import com.velvador.base.BaseDialogViewModel

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

@SuppressLint("ViewConstructor")
class CommentDelPopup(context: AppCompatActivity) : BaseDialogViewModel<BaseViewModel>(context) {

    val tv_del: LinearLayout by lazy { findViewById(R.id.tv_del) }
    val tv_cancel: TextView by lazy { findViewById(R.id.tv_cancel) }

    override fun onCreate() {
        super.onCreate()
        tv_cancel.setOnClickListener { dismiss() }
        tv_del.setOnClickListener {
            positiveCallBack.invoke("")
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.comment_del_pop
    }

    /**
     * The caller must set this before tv_del can be tapped. The empty string carries no data, so
     * the call itself is the signal.
     */
    lateinit var positiveCallBack: ((String) -> Unit)

}
