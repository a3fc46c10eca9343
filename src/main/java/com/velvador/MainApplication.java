/*
 * Application subclass that sets up process-wide state before any screen runs. attachBaseContext
 * installs MultiDex; onCreate then stores the instance and an app-scoped EventViewModel in static
 * fields. It also initializes MMKV storage, the system and user caches, and error log recording,
 * and registers the playback authorization provider. The other static fields are plain shared
 * values that screens read and write.
 */
package com.velvador;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.multidex.MultiDex;

import com.tencent.mmkv.MMKV;
import com.velvador.block.base.utils.CacheUtils;
import com.velvador.block.base.utils.error.ErrorLogsRecorder;
import com.velvador.event.EventViewModel;
import com.velvador.musicplayer.authorization.PlaybackAuthorizationProviderRegistry;
import com.velvador.musicplayer.authorization.V2PlaybackAuthorizationProvider;
import com.velvador.util.UserCache;

import me.hgj.jetpackmvvm.base.BaseApp;

public class MainApplication extends MyApplication {
    public static MainApplication instance;
    public static AppCompatActivity mainActivity;
    public static EventViewModel eventViewModel;

    public static int popupPage = -2;

    public static int bottombar;

    public static boolean hasDuration = false;

    /**
     * @Host 安装MultiDex
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs right after the base context is attached, so classes in secondary dex files can be
        // loaded by the time onCreate runs.
        MultiDex.install(this);
    }

    /**
     * @Host 程序入口，用于初始化数据配置
     */
    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Depends on super.onCreate having run first, because the app-scoped ViewModel provider
        // comes from the base application.
        eventViewModel = getAppViewModelProvider().get(EventViewModel.class);
        // MMKV keeps its files in an "mmkv" folder under the app's internal files directory.
        MMKV.initialize(this.getFilesDir().getAbsolutePath() + "/mmkv");
        CacheUtils.init(this, CacheUtils.SYSTEM_CACHE);
        UserCache.init(this);
        ErrorLogsRecorder.init(this);
        PlaybackAuthorizationProviderRegistry.install(new V2PlaybackAuthorizationProvider());
    }
}
