/*
 * Base for XPopup attach popups that, in onCreate, fetches a view model of type VM from the host
 * activity's ViewModelProvider and then calls createObserver. Since the model is activity-scoped,
 * it is shared with the activity and any other view asking for the same class.
 */
package com.velvador.base

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.lxj.xpopup.core.AttachPopupView
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.getVmClazz

/**
 * 描述	: XPopup 对话框基类
 */
open class BaseAttachDialogViewModel<VM : BaseViewModel>(val context: AppCompatActivity) :
    AttachPopupView(context) {

    /**
     * Assigned in onCreate; reading it before the popup is created throws.
     */
    lateinit var mViewModel: VM

    override fun onCreate() {
        super.onCreate()
        mViewModel = createViewModel()
        createObserver()
    }

    /**
     * 初始化 ViewModel
     */
    private fun createViewModel(): VM {
        return ViewModelProvider(context).get(getVmClazz(this))
    }

    /**
     * 创建观察者
     */
    open fun createObserver() {}
}
