/*
 * Shows and hides a single progress dialog kept in one file-level variable that all four functions
 * share, whether the caller is an activity or a fragment. Show builds the dialog on first use and
 * reuses it after that. Dismiss hides it and clears the variable, so the next show builds a new
 * dialog on the current context.
 */
package com.velvador.ext

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.velvador.R
import com.velvador.view.CustomizeProgressDialog

/**
 * 全局共享的 loading dialog
 */
private var loadingDialog: CustomizeProgressDialog? = null

fun AppCompatActivity.showLoadingExt(message: String = getString(R.string.loading_txt)) {
    if (!isFinishing) {
        // The message is set only when the dialog is created, so a later show with different text
        // keeps the old text until a dismiss.
        if (loadingDialog == null) {
            loadingDialog = CustomizeProgressDialog(this)
            loadingDialog?.setMessage(message)
        }
        loadingDialog?.show()
    }
}


fun Fragment.showLoadingExt(message: String = getString(R.string.loading_txt)) {
    activity?.let {
        if (!it.isFinishing) {
            if (loadingDialog == null) {
                loadingDialog = CustomizeProgressDialog(it)
                loadingDialog?.setMessage(message)
            }
            loadingDialog?.show()
        }
    }
}

fun Activity.dismissLoadingExt() {
    loadingDialog?.dismiss()
    loadingDialog = null
}

fun Fragment.dismissLoadingExt() {
    loadingDialog?.dismiss()
    loadingDialog = null
}
