/*
 * Sets up process-wide state and third-party SDKs in onCreate, and exposes the application, two
 * app-scope view models and a shared HTTP proxy cache through companion fields and top-level
 * properties. The companion's lateinit fields are only assigned in onCreate, so reading them, or
 * the top-level lazy properties, before that throws UninitializedPropertyAccessException. The
 * proxy getter builds its server on first read and stores it on the companion instance for reuse.
 * Lifecycle callbacks registered first pass each created or resumed activity to
 * ForegroundActivityManager.
 */
package com.velvador

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Process
import androidx.multidex.MultiDex
import com.aliyun.private_service.PrivateService
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.danikula.videocache.HttpProxyCacheServer
import com.fm.openinstall.OpenInstall
import com.lzy.okgo.OkGo
import com.tencent.bugly.library.Bugly
import com.tencent.bugly.library.BuglyBuilder
import com.tencent.bugly.library.BuglyLogLevel
import com.tencent.mmkv.MMKV
import com.umeng.commonsdk.UMConfigure
import com.velvador.block.base.utils.CacheUtils
import com.velvador.block.base.utils.error.ErrorLogsRecorder
import com.velvador.event.AppViewModel
import com.velvador.event.EventViewModel
import com.velvador.ext.getProcessName
import com.velvador.musicplayer.PlayManager
import com.velvador.musicplayer.cache.CacheFileNameGenerator
import com.velvador.objectbox.ObjectBox
import com.velvador.utils.CacheUtil
import com.velvador.utils.FileUtils
import com.velvador.view.natification.ForegroundActivityManager
import me.hgj.jetpackmvvm.base.BaseApp
import java.io.File

open class MyApplication : BaseApp() {
    private var mToken: PlayManager.ServiceToken? = null

    /**
     * Backing field for proxy; stays null until proxy is first read.
     */
    private var proxyCache: HttpProxyCacheServer? = null

    // 缓存代理懒创建，保存在全局实例上
    val proxy: HttpProxyCacheServer
        get() {
            // On the first read the server is built by newProxy on the companion instance and
            // stored there, so later reads through that instance return the same server and reuse
            // its cache directory.
            var server = proxyCache
            if (server == null) {
                server = instance.newProxy()
                instance.proxyCache = server
            }
            return server
        }

    override fun attachBaseContext(context: Context) {
        super.attachBaseContext(context)
        // Runs in attachBaseContext, before onCreate, so classes in secondary dex files can be
        // loaded by everything that onCreate initialises.
        MultiDex.install(this)
    }

    override fun onCreate() {
        super.onCreate()
        // Registered before any other setup so that activities created from now on are recorded as
        // the current activity.
        initActivityLife()
        //必须在调用MMKV之前进行初始化
        MMKV.initialize(filesDir.absolutePath + "/mmkv")
        // Both models come from the app-scope provider, so every caller of these fields shares one
        // instance of each for the life of the process.
        appViewModel = getAppViewModelProvider()[AppViewModel::class.java]
        eventViewModel = getAppViewModelProvider()[EventViewModel::class.java]
        // The proxy getter, newProxy's caller and the top-level myApplication property all read
        // this field, so none of them may run before this line.
        instance = this
        val mPackageName = applicationContext.packageName
        val myPid = Process.myPid()
        val processName = getProcessName(myPid)
        OkGo.getInstance().init(this)
        initObjectBox()
        //初始化openinstall
        OpenInstall.clipBoardEnabled(false)//关闭剪切板功能
        // Clipboard reading is switched off before preInit.
        OpenInstall.preInit(this)
        UMConfigure.setLogEnabled(true)
        UMConfigure.init(
            this,
            "YOUR_UMENG_APP_KEY",
            "Umeng",
            UMConfigure.DEVICE_TYPE_PHONE,
            null
        )
        UMConfigure.setProcessEvent(true);
        initBugly(this)
        CacheUtils.init(applicationContext, CacheUtils.PLAY_CACHE)
        ErrorLogsRecorder.init(this)
        PrivateService.initService(
            applicationContext,
            "encryptedApp.dat所在的文件路径"
        )
    }

    /**
     * The manager is updated on create and on resume, so it holds whichever activity was most
     * recently created or resumed; the other callbacks do nothing.
     */
    private fun initActivityLife() {
        registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                ForegroundActivityManager.getInstance().setCurrentActivity(activity)
            }

            override fun onActivityStarted(activity: Activity) {
            }

            override fun onActivityResumed(activity: Activity) {
                ForegroundActivityManager.getInstance().setCurrentActivity(activity)
            }

            override fun onActivityPaused(activity: Activity) {
            }

            override fun onActivityStopped(activity: Activity) {
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            }

            override fun onActivityDestroyed(activity: Activity) {
            }

        })
    }

    /**
     * The user id is read once here, so its value at process start is what gets reported; version
     * name and code come from the installed package.
     */
    private fun initBugly(context: Context) {
        val builder =
            BuglyBuilder("YOUR_BUGLY_APP_ID", "YOUR_BUGLY_APP_KEY")
        builder.uniqueId = DeviceUtils.getUniqueDeviceId()
        builder.userId = CacheUtil.userId
        builder.deviceModel = Build.MODEL
        builder.appVersion = AppUtils.getAppVersionName()
        builder.buildNumber = AppUtils.getAppVersionCode().toString()
        // Version type, log level and debug mode are set to fixed debug values whatever the build
        // type.
        builder.appVersionType = "Debug"
        builder.logLevel = BuglyLogLevel.LEVEL_DEBUG

        builder.enableAllThreadStackCrash = true
        builder.enableAllThreadStackAnr = true
        builder.enableCrashProtect = true
        builder.debugMode = true
        Bugly.init(context, builder)
    }

    /**
     * Filled in by onCreate; hasDuration is a plain process-wide flag that starts false and is not
     * touched in this file.
     */
    companion object {
        lateinit var instance: MyApplication
        lateinit var appViewModel: AppViewModel
        lateinit var eventViewModel: EventViewModel
        var hasDuration = false
    }

    private fun initObjectBox() {
        ObjectBox.init(this)
    }

    /**
     * 创建缓存代理
     */
    private fun newProxy(): HttpProxyCacheServer {
        // Cached files go into the music cache directory, and CacheFileNameGenerator chooses their
        // names.
        return HttpProxyCacheServer.Builder(this)
            .cacheDirectory(File(FileUtils.getMusicCacheDir())) //目标路径
            .fileNameGenerator(CacheFileNameGenerator())   //自定义缓存文件名
            .build()
    }
}

/**
 * Each lazy copies the companion value on first access and keeps it, so that first access must
 * come after onCreate has assigned the field.
 */
val appViewModel: AppViewModel by lazy { MyApplication.appViewModel }
val eventViewModel: EventViewModel by lazy { MyApplication.eventViewModel }

val myApplication: MyApplication by lazy { MyApplication.instance }
