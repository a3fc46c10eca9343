/*
 * Base class for XPopup position popups that need a ViewModel. In onCreate, getVmClazz finds the
 * VM class from this class's type argument, and ViewModelProvider fetches that ViewModel scoped to
 * the host activity. createObserver then runs so subclasses can attach their observers.
 */
package com.velvador.block.base.base

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.lxj.xpopup.core.PositionPopupView
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.getVmClazz

open class BasePositionViewModel<VM : BaseViewModel>(val context: AppCompatActivity) :
    PositionPopupView(context) {

    /**
     * Assigned only in onCreate, so reading it before the popup is created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mViewModel: VM


    override fun onCreate() {
        super.onCreate()
        //创建ViewModel
        mViewModel = createViewModel()
        createObserver()
    }


    /**
     * 创建viewModel
     */
    private fun createViewModel(): VM {
        return ViewModelProvider(context)[getVmClazz(this) as Class<VM>]
    }


    /**
     * 创建liveData观察者
     */
    open fun createObserver() {

    }



}
