// Stand-in for JetpackMvvm's me.hgj.jetpackmvvm.base.BaseApp (not served): an Application that
// owns an app-wide ViewModelStore (for ViewModels shared by every screen) and sets appContext.
package me.hgj.jetpackmvvm.base

import android.app.Application
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/** The running Application; set at the start of BaseApp.onCreate. */
lateinit var appContext: Application

open class BaseApp : Application(), ViewModelStoreOwner {
    private val appViewModelStore = ViewModelStore()

    override fun getViewModelStore(): ViewModelStore = appViewModelStore

    override fun onCreate() {
        super.onCreate()
        appContext = this
    }

    /** ViewModels from here live as long as the process. */
    fun getAppViewModelProvider(): ViewModelProvider =
        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(this))
}
