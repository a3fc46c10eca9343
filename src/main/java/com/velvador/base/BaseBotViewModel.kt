/*
 * FrameLayout base that obtains an activity-scoped VM and calls createObserver from its init
 * block. Both run during construction, before subclass property initializers, so an override of
 * createObserver cannot yet rely on the subclass's own fields.
 */
package com.velvador.base

import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.getVmClazz

/**
 * 描述	: 带 ViewModel 的 FrameLayout 基类
 */
open class BaseBotViewModel<VM : BaseViewModel>(val context: AppCompatActivity) :
    FrameLayout(context) {

    lateinit var mViewModel: VM

    init {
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
