/*
 * Shows a web page in a WebView, titled from the "title" extra. The page is the inline HTML in the
 * "content" extra, or the "url" extra when that extra is null or empty. JavaScript, DOM storage,
 * script-opened windows, overview layout and zoom are all switched on before anything loads.
 */
package com.velvador.ui_v2.other;

import android.os.Bundle;
import android.webkit.WebViewClient;

import com.velvador.base.BaseActivityV2;
import com.velvador.databinding.ActivityBrowserV2Binding;

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel;

public class BrowserV2Activity extends BaseActivityV2<BaseViewModel, ActivityBrowserV2Binding>{

    @Override public void initView(Bundle savedInstanceState) {
        mDatabind.browserMenu.setMenuMaxTitle(getIntent().getStringExtra("title"));
        mDatabind.browserPage.getSettings().setJavaScriptEnabled(true); //启用JavaScript
        mDatabind.browserPage.getSettings().setDomStorageEnabled(true); //启用DOM存储API
        mDatabind.browserPage.getSettings().setJavaScriptCanOpenWindowsAutomatically(true); //允许JS自动打开窗口
        mDatabind.browserPage.getSettings().setLoadWithOverviewMode(true); //适应整个屏幕
        mDatabind.browserPage.getSettings().setSupportZoom(true); //启用缩放
        // Settings and client are applied before loading, so the first page already runs with
        // them. Setting any WebViewClient keeps link navigation inside this WebView instead of
        // handing it to another app.
        mDatabind.browserPage.setWebViewClient(new Client());

        String doc = getIntent().getStringExtra("content");
        if(doc != null && !doc.isEmpty()){
            String mime = "text/html";
            String encode = "UTF-8";
            // With a null base URL, relative links and resources inside the HTML have no real
            // origin to resolve against.
            mDatabind.browserPage.loadDataWithBaseURL(null, doc, mime, encode, null);
        }else{
            mDatabind.browserPage.loadUrl(getIntent().getStringExtra("url"));
        }
    }

    @Override public void createObserver() {

    }

    private class Client extends WebViewClient{
    }
}
