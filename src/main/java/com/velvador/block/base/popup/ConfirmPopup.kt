/*
 * Shows a centred dialog with cancel and confirm buttons, reports the tapped one through
 * `onItemClick` as CLICK_CANCEL (0) or CLICK_CONFIRM (1), then closes itself. `onItemClick` must
 * be assigned before either button is tapped.
 */
package com.velvador.block.base.popup

import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.velvador.R
import com.velvador.base.BaseCenterDialogViewModel

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class ConfirmPopup(
    var activity: AppCompatActivity
) : BaseCenterDialogViewModel<BaseViewModel>(activity), View.OnClickListener {

    lateinit var onItemClick: ((Int) -> Unit)

    private val cancel by lazy { findViewById<TextView>(R.id.cancel) }
    private val confirm by lazy { findViewById<TextView>(R.id.confirm) }

    companion object {

        val CLICK_CANCEL = 0

        val CLICK_CONFIRM = 1
    }

    override fun getImplLayoutId(): Int = R.layout.in_confirm_popup

    override fun onCreate() {
        super.onCreate()
        confirm.setOnClickListener(this)
        cancel.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        if (v == null) return
        if (v == confirm) onItemClick.invoke(CLICK_CONFIRM)
        if (v == cancel) onItemClick.invoke(CLICK_CANCEL)
        // The dialog closes after every non-null click, whether or not the view matched a button.
        dismiss()
    }
}
