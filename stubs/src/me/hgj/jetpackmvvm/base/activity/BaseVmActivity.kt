// Stand-in for JetpackMvvm's me.hgj.jetpackmvvm.base.activity.BaseVmActivity (not served): an
// Activity that creates its ViewModel from its first type argument and runs the screen's steps.
package me.hgj.jetpackmvvm.base.activity

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.getVmClazz

/**
 * onCreate runs initContentBefore, sets the content view, creates mViewModel, then runs initView
 * and createObserver. initData is not called here: the subclass calls it when its data may load.
 */
abstract class BaseVmActivity<VM : BaseViewModel> : AppCompatActivity() {

    companion object {
        /** The activity last resumed (and its context); null once it is destroyed. */
        var activity: Activity? = null
        var context: Context? = null
    }

    lateinit var mViewModel: VM

    abstract fun initContentBefore()

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun createObserver()

    abstract fun initData()

    abstract fun showLoading(message: String)

    abstract fun dismissLoading()

    /** The content view; BaseVmDbActivity hands in its binding's root. */
    protected open fun createContentView(): View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initContentBefore()
        createContentView()?.let { setContentView(it) }
        mViewModel = ViewModelProvider(this)[getVmClazz<Class<VM>>(this)]
        mViewModel.loadingChange.showDialog.observeInActivity(this) { showLoading(it) }
        mViewModel.loadingChange.dismissDialog.observeInActivity(this) { dismissLoading() }
        initView(savedInstanceState)
        createObserver()
    }

    override fun onResume() {
        super.onResume()
        activity = this
        context = this
    }

    override fun onDestroy() {
        super.onDestroy()
        if (activity === this) {
            activity = null
            context = null
        }
    }
}
