/*
 * Base for data-bound MVVM activities that also connects each activity to the music playback
 * service. onCreate binds through PlayManager, with the activity itself as the ServiceConnection,
 * and keeps the returned token. onServiceConnected publishes the service proxy in
 * PlayManager.mService and then runs initData. onDestroy unbinds with the token's connection.
 * Loading indicators are forwarded to the shared extension functions.
 */
package com.velvador.base

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.view.WindowInsetsController
import androidx.databinding.ViewDataBinding
import com.velvador.IMusicService
import com.velvador.block.base.utils.SystemUtil
import com.velvador.ext.dismissLoadingExt
import com.velvador.ext.showLoadingExt
import com.velvador.musicplayer.PlayManager
import me.hgj.jetpackmvvm.base.activity.BaseVmActivity
import me.hgj.jetpackmvvm.base.activity.BaseVmDbActivity
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * 类介绍：所有Activity基类
 */
abstract class BaseActivity<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmDbActivity<VM, DB>(),ServiceConnection {
    /**
     * Null until onCreate; onDestroy unbinds only when a token is set.
     */
    private var mToken: PlayManager.ServiceToken? = null
    override fun showLoading(message: String) {
        showLoadingExt(message)
    }

    override fun dismissLoading() {
        dismissLoadingExt()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initImmersionBar()
        // The binding token is kept so onDestroy can release the service connection.
        mToken = PlayManager.bindToService(this, this)

        SystemUtil.init(this)
        SystemUtil.setStateTextColor(true)
        SystemUtil.setNavigationBarColor("#FFFFFFFF")
        // setSystemBarsAppearance exists from API 30. Passing the light-status-bar flag as both
        // value and mask turns it on, which gives dark status bar icons.
        if (Build.VERSION.SDK_INT >= 30) {
            BaseVmActivity.activity?.window?.decorView?.windowInsetsController?.setSystemBarsAppearance(
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mToken?.let { unbindService(it.connection) }
    }
    /**
     * 初始化沉浸式 子类可重写改变状态栏颜色等各种属性
     */
    open fun initImmersionBar() {

    }

    override fun initContentBefore() {

    }

    override fun initData() {

    }

    override fun onServiceConnected(componentName: ComponentName?, binder: IBinder?) {
        // initData runs only after the proxy is stored, so subclass data loading can use
        // PlayManager.mService.
        PlayManager.mService = IMusicService.Stub.asInterface(binder)
        initData()
    }

    override fun onServiceDisconnected(componentName: ComponentName?) {
        PlayManager.mService = null
    }
}
