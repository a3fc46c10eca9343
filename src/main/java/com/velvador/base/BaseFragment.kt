/*
 * Base for data-bound MVVM fragments. Loading indicators go to shared extension functions, the
 * keyboard is hidden on pause, and every startActivity call becomes startActivityForResult with
 * request code 200. The finishActivity helpers put a requestCode extra on the intent and finish
 * the host activity with RESULT_OK.
 */
package com.velvador.base

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.velvador.ext.dismissLoadingExt
import com.velvador.ext.hideSoftKeyboard
import com.velvador.ext.showLoadingExt
import com.velvador.listener.OnBasePagerListener
import me.hgj.jetpackmvvm.base.fragment.BaseVmDbFragment
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * 类介绍：所有fragment基类
 */
abstract class BaseFragment<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmDbFragment<VM, DB>() {

    lateinit var pageListener: OnBasePagerListener
    override fun showLoading(message: String) {
        showLoadingExt(message)
    }

    override fun dismissLoading() {
        dismissLoadingExt()
    }

    override fun onPause() {
        super.onPause()
        //页面不可见时隐藏键盘
        activity.hideSoftKeyboard()
    }

    /**
     * 请优先使用该方法获取Fragment实例
     */
    @Throws(java.lang.InstantiationException::class)
    fun <T : Fragment> newInstance(clazz: Class<*>, bundle: Bundle?): T {
        // Only Fragment.InstantiationException and IllegalAccessException are caught. After either
        // one, obj stays null and the !! below throws NullPointerException.
        var obj: Any? = null
        try {
            obj = clazz.newInstance()
        } catch (e: Fragment.InstantiationException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
        val fragment = obj as T?
        fragment!!.arguments = bundle
        return fragment
    }

    override fun initData() {

    }

    override fun createObserver() {

    }

    override fun startActivity(intent: Intent) {
        startActivityForResult(intent, 200)
    }


    fun finishActivity(intent: Intent) {
        // The one-argument form stores Activity.RESULT_OK in the requestCode extra, and the result
        // code itself is always RESULT_OK.
        finishActivity(intent, Activity.RESULT_OK)
    }

    fun finishActivity(intent: Intent, requestCode: Int) {
        intent.putExtra("requestCode", requestCode)
        mActivity.setResult(Activity.RESULT_OK, intent)
        mActivity.finish()
    }
    fun <V> setOnBasePagerListener(listener: OnBasePagerListener): V {
        this.pageListener = listener
        // Unchecked cast so the caller can chain on its own subclass type; a wrong V fails only
        // where the result is used.
        return this as V
    }

    /**
     * 懒加载数据，子类按需重写
     */
    override fun lazyLoadData(){}
    /**
     * 懒加载的延迟时间（毫秒）
     */
    override fun lazyLoadTime():Long = 300

    abstract override fun initView(savedInstanceState: Bundle?)
}
