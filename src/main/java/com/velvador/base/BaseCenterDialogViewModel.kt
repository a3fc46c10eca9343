/*
 * Base for XPopup centre popups that, in onCreate, gets an activity-scoped VM from the host
 * activity's ViewModelProvider, then calls createObserver so subclasses observe a ready model.
 * hostActivity returns the constructor activity.
 */
package com.velvador.base

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.lxj.xpopup.core.CenterPopupView
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.getVmClazz

/**
 * 描述	: XPopup 模式窗口
 */
open class BaseCenterDialogViewModel<VM : BaseViewModel>(val context: AppCompatActivity) :
    CenterPopupView(context) {

    /**
     * Assigned in onCreate; reading it before the popup is created throws.
     */
    lateinit var mViewModel: VM
    val hostActivity: AppCompatActivity get() = context

    override fun onCreate() {
        super.onCreate()
        mViewModel = createViewModel()
        createObserver()
    }

    /**
     * 初始化 ViewModel
     */
    private fun createViewModel(): VM {
        // Uses the class from getVmClazz(this), so repeated popups of one type on the same
        // activity get the same model.
        return ViewModelProvider(context).get(getVmClazz(this))
    }

    /**
     * 创建观察者
     */
    open fun createObserver() {}
}
