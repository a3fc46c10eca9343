/*
 * Displays a page in an embedded WebView, taking the address and toolbar title from the "url" and
 * "title" intent extras. A progress dialog is shown before loading starts and closed from
 * onPageFinished. The WebViewClient keeps each followed link inside this same WebView and logs
 * load and SSL errors under separate tags.
 */
package com.velvador.ui.other

import android.net.http.SslError
import android.os.Bundle
import android.util.Log
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.gyf.immersionbar.ktx.immersionBar
import com.velvador.base.BaseActivity
import com.velvador.databinding.ActivityWebMainBinding
import com.velvador.view.CustomizeProgressDialog
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class WebMainActivity : BaseActivity<BaseViewModel, ActivityWebMainBinding>() {
    private var url = ""
    private lateinit var customizeProgressDialog: CustomizeProgressDialog
    override fun initView(savedInstanceState: Bundle?) {
        immersionBar {
            statusBarDarkFont(true)
        }
        customizeProgressDialog = CustomizeProgressDialog(this)
        mDatabind.webToolbar.setNavigationOnClickListener {
            finish()
        }
        // toString turns a missing extra into the text "null", which is then passed to loadUrl as
        // the address.
        url = intent.getStringExtra("url").toString()
        customizeProgressDialog.show()
        // A missing title extra throws here, so callers must supply it.
        mDatabind.webTitle.text = intent.getStringExtra("title")!!
        // Scripts, DOM storage and script-opened windows are allowed for the loaded page and every
        // page reached from it.
        mDatabind.webBrowser.settings.javaScriptEnabled = true
        mDatabind.webBrowser.settings.allowContentAccess = true
        mDatabind.webBrowser.settings.domStorageEnabled = true
        mDatabind.webBrowser.settings.javaScriptCanOpenWindowsAutomatically = true
        mDatabind.webBrowser.settings.loadWithOverviewMode = true
        mDatabind.webBrowser.settings.setSupportZoom(true)
        mDatabind.webBrowser.loadUrl(url)
        mDatabind.webBrowser.webViewClient = object : WebViewClient() {
            // Loads the requested address in this WebView and returns true, so followed links stay
            // here instead of leaving the activity.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                mDatabind.webBrowser.loadUrl(url)
                return true
            }

            override fun onReceivedError(
                view: WebView,
                request: WebResourceRequest,
                error: WebResourceError,
            ) {
                // Only logged; the page stays in whatever state the WebView leaves it after the
                // failure.
                super.onReceivedError(view, request, error)
                Log.e("---ReceivedError", error.toString())
            }

            override fun onReceivedSslError(
                view: WebView,
                handler: SslErrorHandler,
                error: SslError,
            ) {
                // The super call leaves SSL handling to the WebViewClient default before the error
                // is logged.
                super.onReceivedSslError(view, handler, error)
                Log.e("---sslerror", error.toString())
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                // Runs for every finished page, including ones reached through links;
                // runOnUiThread posts the dismiss to the main thread.
                runOnUiThread { customizeProgressDialog.dismiss() }
            }
        }
    }

    override fun createObserver() {

    }

    override fun initData() {
    }
}
