/*
 * Base class for full-screen popups that pull their view model from the host activity when
 * created, then call createObserver so subclasses can observe its data. The view model is scoped
 * to the activity, so the popup and the activity get the same instance of that class.
 */
package com.velvador.base

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.lxj.xpopup.impl.FullScreenPopupView
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.getVmClazz

/*
    全屏窗口
* <VM> 泛型继承ViewModel
* */
open class BaseFullScreenDialogViewModel<VM : BaseViewModel>(context: AppCompatActivity) : FullScreenPopupView(context) {

    /**
     * Assigned in onCreate; reading it before the popup is created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mViewModel: VM

    val activity: AppCompatActivity = context

    override fun onCreate() {
        super.onCreate()
        // Assigned before createObserver runs, so overrides can use mViewModel there.
        mViewModel = createViewModel()
        createObserver()
    }

    /*
   * 注入ViewModel
   * */
    private fun createViewModel(): VM {
        // The activity scope means each showing of the popup gets the existing instance of the
        // class from getVmClazz instead of a new one.
        return ViewModelProvider(activity)[getVmClazz(this)]
    }

    /*
    * 创建LiveData数据观察者
    * */
    open fun createObserver() {}
}
