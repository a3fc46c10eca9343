/*
 * Shows a web page given by the launching intent's "url" extra, with scripts, DOM storage and zoom
 * on. Navigation passes through a nested WebViewClient that sends URLs with certain schemes to an
 * outside activity and closes the screen. That client is static, so it reaches the activity and
 * its WebView only through the companion fields set in initView.
 */
package com.velvador.ui.other

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import com.velvador.base.BaseActivity
import com.velvador.databinding.ActivityBrowserBinding
import com.velvador.utils.SystemUtils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

open class BrowserActivity : BaseActivity<BaseViewModel, ActivityBrowserBinding>(), View.OnClickListener {

    companion object {
        var pages: BrowserActivity? = null
        var mBrowser: WebView? = null
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.toolbar.setOnClickListener { finish() }
        // Set before loadUrl so the client can close this activity from the first navigation
        // onward.
        pages = this
        mBrowser = mDatabind.browser
        mDatabind.browser.settings.javaScriptEnabled = true                                                     //是否允许执行js代码

        mDatabind.browser.settings.allowContentAccess = true                                                    //是否可访问Content Provider的资源
        mDatabind.browser.settings.domStorageEnabled = true                                                     //是否使用localStorage功能

        mDatabind.browser.settings.javaScriptCanOpenWindowsAutomatically = true //支持通过js打开新窗口
        mDatabind.browser.settings.loadWithOverviewMode = true
        mDatabind.browser.settings.setSupportZoom(true)
        mDatabind.browser.webViewClient = PagesJumping()
        mDatabind.browser.loadUrl("${intent.getStringExtra("url")}")
    }

    override fun createObserver() {

    }

    override fun initData() {

    }

    override fun onClick(v: View?) {

    }

    /**
     * Leaving the foreground stops loading and finishes the screen; clearing mBrowser stops
     * EvokePay from touching the discarded view.
     */
    override fun onStop() {
        super.onStop()
        mDatabind.browser.stopLoading()
        mDatabind.browser.removeAllViews()
        mBrowser = null
        finish()
    }

    private class PagesJumping : WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)

        }

        /**
         * True stops the WebView loading the URL itself; only the first scheme returns it, the
         * other two still return false after acting.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            if (url == null) return false

            return when {
                url.indexOf("weixin://") == 0 -> {
                    EvokePay(url)
                    true
                }
                else -> {
                    if (url.indexOf("alipays://") == 0) EvokePay(url)
                    if (url.indexOf("waqu://") == 0) pages?.finish()
                    false
                }
            }
        }

        fun EvokePay(url: String) {
            // URI_INTENT_SCHEME also parses intent: style URIs; clearing component and selector
            // leaves the system to pick the target by action, data and category.
            val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            intent.component = null
            intent.selector = null
            SystemUtils.startActivity(intent)
            mBrowser?.stopLoading()
            mBrowser?.removeAllViews()
            pages?.finish()
        }
    }
}
