/*
 * Runs the splash screen. It empties the cached music directory once, guarded by a cache flag, and
 * initialises ObjectBox and a playback migration. On a background thread it then tries the base
 * URLs in turn until one answers with HTTP 200, and stores the response body as the host. Once it
 * has a host, or after every retry has failed with IOException, it requests the app config. The
 * config observer caches policy URLs, shows the cover image, then opens MainActivityV2 after three
 * seconds and finishes.
 */
package com.velvador.ui_v2;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.bumptech.glide.Glide;
import com.lzy.okgo.OkGo;
import com.velvador.BuildConfig;
import com.velvador.base.BaseActivityV2;
import com.velvador.block.base.utils.CacheUtils;
import com.velvador.block.base.utils.SystemUtil;
import com.velvador.databinding.ActivityStartBinding;
import com.velvador.musicplayer.PlaybackSecurityMigration;
import com.velvador.objectbox.ObjectBox;
import com.velvador.ui_v2.home.HomeRequest;
import com.velvador.view.natification.ForegroundActivityManager;

import java.io.File;
import java.io.IOException;

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel;
import me.hgj.jetpackmvvm.ext.BaseViewModelExtKt;

import okhttp3.Response;

public class StartActivity extends BaseActivityV2<BaseViewModel, ActivityStartBinding> {

    private String[] https = BuildConfig.BASE_URL;
    private CacheUtils cache = CacheUtils.get().create(CacheUtils.SYSTEM_CACHE);
    private final HomeRequest homeRequest = new HomeRequest();

    /**
     * Counts attempts made; taken modulo the URL count, it picks the next URL to try.
     */
    private int reconnect = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 全屏显示
        SystemUtil.setWindowExtend(mDatabind.getRoot());

        CacheUtils cacheUtils = CacheUtils.get().create(CacheUtils.TEMP_CLEAN);
        // Only direct children of the directory are deleted, and File.delete on the directory
        // succeeds only if it is empty by then. The flag is written either way, so this block runs
        // once.
        if (!cacheUtils.getBoolean("box_store")) {
            File box = new File(getCacheDir(), "/" + "music");
            if (box.isDirectory()){
                File[] files = box.listFiles();
                if (files != null) for (File item : files) item.delete();
            }
            box.delete();
            cacheUtils.write("box_store", true);
        }
        // 清除缓存结束

        // 初始化 ObjectBox
        ObjectBox.INSTANCE.init(this);
        PlaybackSecurityMigration.runIfNeeded(2008, CacheUtils.get().create(CacheUtils.SYSTEM_CACHE));
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        // OkGo's execute is a blocking call, so the URL probing runs off the main thread.
        new Thread(() -> getBaseRUL(https[reconnect % https.length])).start();
    }


    @Override
    public void createObserver() {
        homeRequest.getV2ConfigApp().observe(this, result -> BaseViewModelExtKt.parseStateV2(result, it -> {
            // 未成年人隐私协议
            cache.write("privacyPolicyMinorsUrl", it.getPrivacyPolicyMinorsUrl());
            // 隐私保护政策
            cache.write("protectionPolicyUrl", it.getProtectionPolicyUrl());
            // 用户服务协议
            cache.write("userServiceAgreementUrl", it.getUserServiceAgreementUrl());

            Glide.with(StartActivity.this)
                    .load(it.getImgUrl())
                    .into(mDatabind.startCover);
            // finish removes the splash screen, so Back from the main screen does not return here.
            mDatabind.startCover.postDelayed(() -> {
                startActivity(new Intent(StartActivity.this, MainActivityV2.class));
                finish();
            }, 3000);
            return null;
        }));
    }

    private void getBaseRUL(String url) {
        try {
            // Counted before the request, so each retry reads the next URL: with three URLs,
            // attempts use indices 0, 1, 2, 0 and so on.
            reconnect++;
            Response response = OkGo.<String>get(url).tag(this).execute();
            if (response.code() == 200) {
                CacheUtils.get().create(CacheUtils.SYSTEM_CACHE).write("host", response.body().string());
                // 注册页面生命周期监听
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                    registerActivityLifecycleCallbacks(activityLifecycleCallbacks);
                // 获取config_app配置初始化
                homeRequest.v2ConfigApp();
            } else {
                // A non-200 reply stops after more than four rounds of URLs: with three URLs the
                // 13th attempt is the last one, and no config request follows.
                if (reconnect > https.length * 4) return;
                getBaseRUL(https[reconnect % https.length]);
            }
        } catch (IOException e) {
            // Unlike a non-200 reply, an IOException after the retry limit still requests the
            // config, using whatever host is already cached.
            if (reconnect > https.length * 4) homeRequest.v2ConfigApp();
            else getBaseRUL(https[reconnect % https.length]);
        }
    }

    /**
     * 记录当前前台页面
     */
    private final Application.ActivityLifecycleCallbacks activityLifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        // Created and resumed events both set the current activity, so the manager holds the one
        // last created or resumed.
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            ForegroundActivityManager.getInstance().setCurrentActivity(activity);
        }

        @Override
        public void onActivityResumed(Activity activity) {
            ForegroundActivityManager.getInstance().setCurrentActivity(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {

        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle savedInstanceState) {

        }

        @Override
        public void onActivityStopped(Activity activity) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {

        }

        @Override
        public void onActivityPaused(Activity activity) {

        }
    };
}
