/*
 * Base class for PartShadow popups. On creation it fetches a view model from the host activity,
 * then calls createObserver for subclasses. Because the scope is the activity, the view model
 * outlives the popup and the popup shares it with the activity.
 */
package com.velvador.base

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.lxj.xpopup.impl.PartShadowPopupView
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.getVmClazz

/*
    PartShadow窗口
* <VM> 泛型继承ViewModel
* */
open class BasePartDialogViewModel<VM : BaseViewModel>(context: AppCompatActivity) : PartShadowPopupView(context) {

    /**
     * Unset until onCreate runs; reading it earlier throws.
     */
    lateinit var mViewModel: VM

    val activity: AppCompatActivity = context

    override fun onCreate() {
        super.onCreate()
        // Must come before createObserver, since overrides read mViewModel.
        mViewModel = createViewModel()
        createObserver()
    }

    /*
   * 注入ViewModel
   * */
    private fun createViewModel(): VM {
        // Activity-scoped, so the popup reuses the activity's instance of this view model class.
        return ViewModelProvider(activity)[getVmClazz(this)]
    }

    /*
    * 创建LiveData数据观察者
    * */
    open fun createObserver() {}
}
