/*
 * A centered dialog with confirm and cancel buttons that passes CLICK_CONFIRM or CLICK_CANCEL to
 * onItemClick and then closes. onItemClick is lateinit, so the caller must assign it before a
 * button is tapped.
 */
package com.velvador.block.novel.ui.popup

import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.velvador.R
import com.velvador.base.BaseCenterDialogViewModel

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class ConfirmPopup(
    var activity: AppCompatActivity
) : BaseCenterDialogViewModel<BaseViewModel>(activity), View.OnClickListener {

    companion object {
        val CLICK_CANCEL = 0
        val CLICK_CONFIRM = 1
    }

    private val cancel by lazy { findViewById<TextView>(R.id.cancel) }
    private val confirm by lazy { findViewById<TextView>(R.id.confirm) }
    lateinit var onItemClick: (Int) -> Unit

    override fun onCreate() {
        super.onCreate()
        confirm.setOnClickListener(this)
        cancel.setOnClickListener(this)
    }

    /**
     * A click from any other non-null view still dismisses the dialog, without calling the
     * callback.
     */
    override fun onClick(v: View?) {
        if(v != null) {
            if(v == confirm) onItemClick.invoke(CLICK_CONFIRM)
            if(v == cancel) onItemClick.invoke(CLICK_CANCEL)
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.in_confirm_popup
    }
}
