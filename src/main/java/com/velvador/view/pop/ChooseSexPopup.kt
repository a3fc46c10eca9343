/*
 * Shows a popup with two option rows and a cancel label. Picking tv_man or tv_woman passes a code
 * string to positiveCallBack and closes the popup, while cancel only closes it.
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
class ChooseSexPopup(context: AppCompatActivity) : BaseDialogViewModel<BaseViewModel>(context) {

    val tv_man: LinearLayout by lazy { findViewById(R.id.tv_man) }
    val tv_woman: LinearLayout by lazy { findViewById(R.id.tv_woman) }
    val tv_cancel: TextView by lazy { findViewById(R.id.tv_cancel) }

    override fun onCreate() {
        super.onCreate()
        tv_cancel.setOnClickListener { dismiss() }
        tv_man.setOnClickListener {
            positiveCallBack.invoke("0")
            dismiss()
        }
        tv_woman.setOnClickListener {
            positiveCallBack.invoke("1")
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.choose_sex_pop
    }

    /**
     * Must be set before either option row is tapped, because reading a lateinit property before
     * it is assigned throws. It receives "0" for tv_man and "1" for tv_woman.
     */
    lateinit var positiveCallBack: ((String) -> Unit)

}
