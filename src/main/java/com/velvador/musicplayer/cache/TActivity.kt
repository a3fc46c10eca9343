/*
 * Splash screen that sets up the network endpoints and the token before it opens the main screen.
 * On start it fetches a base address from the build's config URL and stores it both in the
 * persisted host record and in HttpApiService. It then refreshes the saved token, or requests a
 * new one. Once a token is obtained it requests the splash config, whose result sets the socket
 * address, the cached site text and the start image, then opens MainActivity after 1.5 seconds. An
 * error fetching the config shows a failure popup instead.
 */
package com.velvador.musicplayer.cache

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ToastUtils
import com.fm.openinstall.OpenInstall
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.tencent.vasdolly.helper.ChannelReaderUtil
import com.velvador.BuildConfig
import com.velvador.base.BaseActivity
import com.velvador.bean.HostBean
import com.velvador.block.base.utils.StorageUtils
import com.velvador.databinding.ActivitySplashBinding
import com.velvador.objectbox.ObjectBox
import com.velvador.ui.main.MainActivity
import com.velvador.utils.CacheUtil
import com.velvador.utils.GlideUtils
import com.velvador.utils.HttpApiService
import com.velvador.utils.MySystemUtils
import com.velvador.utils.RxTimer
import com.velvador.view.pop.DialogInitFailedPopup
import com.velvador.viewmodel.request.RequestLoginModel
import com.velvador.viewmodel.request.RequestUserModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState
import me.jessyan.autosize.internal.CancelAdapt

class TActivity : BaseActivity<BaseViewModel, ActivitySplashBinding>(), CancelAdapt {
    /**
     * 定时器
     */
    private var rxTimer: RxTimer? = null

    /**
     * Created lazily, so the first use happens inside the config callback or in createObserver,
     * whichever runs first.
     */
    private val requestLoginModel: RequestLoginModel by lazy { RequestLoginModel() }
    private val requestUserModel: RequestUserModel by lazy { RequestUserModel() }

    companion object {
        /**
         * Shared through the companion and defaults to "1"; initView replaces it with the package
         * channel, and it is later sent with every token request.
         */
        var channelId = "1"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fades this screen in and out rather than using the default transition.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    override fun initView(savedInstanceState: Bundle?) {
        OpenInstall.init(this)
        val immersionBar = ImmersionBar.with(this, false)
        immersionBar.statusBarDarkFont(true)
        immersionBar.titleBar(mDatabind.ivBg)
        immersionBar.init()
        // An empty channel string, as in an unmarked package, falls back to "1" so the token
        // request always gets a channel.
        channelId = if (ChannelReaderUtil.getChannel(this) == "") {
            "1"
        } else {
            ChannelReaderUtil.getChannel(this)
        }
        rxTimer = RxTimer()
        getBaseUrlData()
        // Opens the address shown in tvUrl in an external viewer; tvUrl is filled from the splash
        // config's h5 field, and nothing happens while it is still empty.
        mDatabind.tvUrl.setOnClickListener {
            val url = mDatabind.tvUrl.text.toString()
            if (url != "") {
                val intent = Intent(Intent.ACTION_VIEW)
                val content_url = Uri.parse(url)
                intent.data = content_url
                startActivity(intent)
            }
        }
    }

    /**
     * The positive button copies a contact address to the clipboard and confirms this with a
     * toast; the popup is destroyed when dismissed.
     */
    fun showInitFailedPop() {
        val popup = DialogInitFailedPopup(this)
        XPopup.Builder(this).moveUpToKeyboard(false).enableDrag(false).isDestroyOnDismiss(true)
            .asCustom(popup).show()
        popup.positiveCallBack = {
            MySystemUtils.copyToClipboard(this, "contact@app.example")
            Toast.makeText(this, "邮箱地址已复制", Toast.LENGTH_LONG).show()
        }
    }

    private fun getBaseUrlData() {
        // Tagged with this activity so the request can be identified by the activity as its owner.
        OkGo.get<String>(BuildConfig.CONFIG_URL).tag(this)
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>) {
                    // A null body skips the address update but still falls through to the token
                    // step below.
                    if (null != response.body()) {
                        // get请求成功后处理业务逻辑
                        val list = ObjectBox.getHostList()
                        // Reuses the first stored host record if one exists, otherwise creates
                        // one; the next line overwrites the field in both cases, so a reused
                        // record gets the fresh address.
                        val hostBean: HostBean = if (list.isNotEmpty()) {
                            list[0]
                        } else {
                            HostBean(httpBaseUrl = response.body() + "/")
                        }
                        // A slash is appended, so a body of B is stored as B/.
                        hostBean.httpBaseUrl = response.body() + "/"
                        ObjectBox.saveOrUpdateHostBean(hostBean)
                        HttpApiService.BASE_URL = response.body() + "/"
                        // The host is parsed from the body without the appended slash and kept as
                        // the storage environment name.
                        val uri = Uri.parse(response.body())
                        // 获取 host
                        StorageUtils.env = uri.host.toString()
                    }
                    // A logged-in user refreshes the existing token; otherwise a fresh token is
                    // requested with the device id, the channel and any stored invite id, or ""
                    // when none is stored.
                    if (CacheUtil.isLogin()) {
                        requestLoginModel.refreshToken()
                    } else {
                        requestLoginModel.getToken(
                            Settings.System.getString(contentResolver, Settings.Secure.ANDROID_ID),
                            channelId,
                            if (CacheUtil.getOutInviteId() != null) CacheUtil.getOutInviteId()!! else ""
                        )
                    }
                }

                // Only a failed config fetch stops startup here; the token flow is never started
                // on this path.
                override fun onError(response: Response<String>) {
                    super.onError(response)
                    showInitFailedPop()
                }
            })
    }

    /**
     * 订阅请求 注册 UI 事件
     */
    override fun createObserver() {
        // The last step of startup: it runs only after a token has been saved by either token
        // observer.
        requestUserModel.getAppSplashConfigResult.observe(this, Observer {
            parseState(it, {
                mDatabind.tvLoading.visibility = View.GONE
                val list = ObjectBox.getHostList()
                val hostBean: HostBean = if (list.isNotEmpty()) {
                    list[0]
                } else {
                    HostBean(wsBaseUrl = it.wsUrl + "/?token=")
                }
                // The socket address is stored with a token query suffix, so wsUrl W becomes
                // W/?token=, and the token is appended elsewhere.
                hostBean.wsBaseUrl = it.wsUrl + "/?token="
                ObjectBox.saveOrUpdateHostBean(hostBean)
                HttpApiService.SOCKET_URL = it.wsUrl + "/?token="
                mDatabind.tvUrl.text = it.h5
                CacheUtil.setH5(it.h5)
                // Empty title or description strings leave the previously cached values in place.
                if (it.siteTitle != "") {
                    CacheUtil.setSiteTitle(it.siteTitle.toString())
                }
                if (it.siteDesc != "") {
                    CacheUtil.setSiteDesc(it.siteDesc.toString())
                }
                GlideUtils.loadImageRound(this, mDatabind.ivNetwork, it.startImgUrl, 0, 0)
                // Leaves the start image on screen for 1500 ms, then switches to the UI thread to
                // open MainActivity and close the splash.
                rxTimer?.timer(1500, object : RxTimer.IRxNext {
                    override fun doNext(number: Long) {
                        runOnUiThread {
                            startActivity(Intent(this@TActivity, MainActivity::class.java))
                            finish()
                        }
                    }
                })
            })
        })

        // Updates only the socket address, with the same suffix and host-record handling as the
        // splash config; it does not navigate.
        requestUserModel.queryWebsocketUrlResult.observe(this, Observer {
            parseState(it, {
                val list = ObjectBox.getHostList()
                val hostBean: HostBean = if (list.isNotEmpty()) {
                    list[0]
                } else {
                    HostBean(wsBaseUrl = it + "/?token=")
                }
                hostBean.wsBaseUrl = it + "/?token="
                ObjectBox.saveOrUpdateHostBean(hostBean)
                HttpApiService.SOCKET_URL = it + "/?token="
            })
        })

        // On failure only a toast is shown, and with no retry the splash stays on the loading
        // screen.
        requestLoginModel.getTokenResult.observe(this, Observer {
            parseState(it, { bean ->
                CacheUtil.setToken(bean.token!!)
                requestUserModel.getAppSplashConfig()
            }, { it ->
                ToastUtils.showShort("获取服务器数据失败...")
            })
        })

        // A failed refresh falls back to requesting a brand-new token, which then continues
        // through getTokenResult.
        requestLoginModel.refreshTokenResult.observe(this, Observer {
            parseState(it, { bean ->
                CacheUtil.setToken(bean.token!!)
                requestUserModel.getAppSplashConfig()
            }, {
                requestLoginModel.getToken(
                    Settings.System.getString(
                        contentResolver, Settings.Secure.ANDROID_ID
                    ), channelId,
                    if (CacheUtil.getOutInviteId() != null) CacheUtil.getOutInviteId()!! else ""
                )
            })
        })

    }

    override fun initData() {

    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the pending 1500 ms timer so that MainActivity is not started after this screen
        // is gone.
        rxTimer?.cancel()
    }

}
