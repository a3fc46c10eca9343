/*
 * Bottom popup base that takes its ViewModel from the host activity's ViewModelProvider, so the
 * model is shared with that activity and outlives the popup. createObserver runs only after
 * mViewModel is set, and reading mViewModel before onCreate throws.
 */
package com.velvador.base

import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.lxj.xpopup.core.BottomPopupView
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.getVmClazz

open class BaseDialogViewModel<VM : BaseViewModel>(private val context: AppCompatActivity) :
    BottomPopupView(context) {
    lateinit var mViewModel: VM
    val hostActivity: AppCompatActivity get() = context
    @CallSuper
    override fun onCreate() {
        super.onCreate()
        mViewModel = createViewModel()
        createObserver()
    }

    private fun createViewModel(): VM {
        return ViewModelProvider(context).get(getVmClazz(this))
    }
    open fun createObserver() {

    }
}
