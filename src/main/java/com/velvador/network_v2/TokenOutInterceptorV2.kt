/*
 * Watches responses and reported request errors to end a user's session. A 401 response or certain
 * error codes clear the cached user, and some codes also show a tips popup, one at a time, whose
 * buttons may open the login or reset screen. Typed response bodies are rewrapped so they stay
 * readable, and popups rely on one static context that must be set first.
 */
package com.velvador.network_v2

import android.content.Context
import android.content.Intent
import com.google.gson.Gson
import com.lxj.xpopup.XPopup
import com.velvador.block.base.utils.CacheUtils
import com.velvador.musicplayer.MusicPlayerService
import com.velvador.popup.SimpleTipsPopup
import com.velvador.ui_v2.login.LoginActivity
import com.velvador.ui_v2.login.UserResetActivity
import com.velvador.util.UserCache
import com.velvador.utils.SystemUtils
import java.io.IOException
import me.hgj.jetpackmvvm.callback.RequestErrorCallback
import me.hgj.jetpackmvvm.state.addRequestErrorCallback
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody

class TokenOutInterceptorV2 : Interceptor, RequestErrorCallback {
    companion object {
        /**
         * Set from outside through setContext. While it is null, openSimpleTipsPopup returns
         * without showing anything, and because it is static, every instance shares it.
         */
        var mContext: Context? = null
        fun setContext(context: Context) {
            mContext = context
        }
    }

    /**
     * 弹窗实体类
     */

    var simpleTipsPopup: SimpleTipsPopup? = null
    var url: String? = null
    val gson: Gson by lazy { Gson() }
    val cache = CacheUtils.get().create(CacheUtils.SYSTEM_CACHE)

    init {
        // Each instance registers itself when constructed, so onErrorStatus receives reported
        // error codes separately from intercept.
        addRequestErrorCallback(this)
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalResponse = chain.proceed(chain.request())
        if (originalResponse.body != null && originalResponse.body!!.contentType() != null) {
            url = chain.request().url.toString()
            if (originalResponse.code == 401) {
                UserCache.delAll()
            } else {
                // string() consumes the single-read body, so a new body with the same content type
                // is built from that text and later readers can still get the content.
                return originalResponse.newBuilder().body(originalResponse.body?.contentType()?.let {
                    ResponseBody.create(
                        it,
                        originalResponse.body?.string()
                            .toString()
                    )
                }).build()
            }
        }
        // Reached only when the body or its content type is missing, or after a 401. The null
        // check keeps a second popup from stacking on an open one.
        if (originalResponse.code == 504 && simpleTipsPopup == null) {
            openSimpleTipsPopup(RequestCode.REQUEST_ERROR_GLOBAL1, "网络错误，请检查网络")
        }
        return originalResponse
    }

    override fun onErrorStatus(code: Int, msg: String?) {
        // Codes 401 and 1019 only clear the user. Codes 1014, 1008 and 1009 also show a popup, and
        // 1014 first stops playback. Any other code is ignored.
        when (code) {
            401 -> {
                UserCache.delAll()
            }
            1014 -> {
                UserCache.delAll()
                val musicPlayerService = MusicPlayerService.getInstance()
                if (musicPlayerService.isPlaying) {
                    musicPlayerService.clear()
                }
                if (simpleTipsPopup == null) {
                    openSimpleTipsPopup(RequestCode.REQUEST_ERROR_1014, msg.toString())
                }
            }
            1019,
            -> {
                UserCache.delAll()
            }
            1008 -> {
                UserCache.delAll()
                if (simpleTipsPopup == null) {
                    openSimpleTipsPopup(RequestCode.REQUEST_ERROR_1008, msg.toString())
                }
            }
            1009,
            -> {
                UserCache.delAll()
                if (simpleTipsPopup == null) {
                    openSimpleTipsPopup(RequestCode.REQUEST_ERROR_GLOBAL2, msg.toString())
                }
            }
        }
    }

    fun openSimpleTipsPopup(params: RequestParams, tips: String) {
        if (mContext == null) return
        simpleTipsPopup = SimpleTipsPopup(mContext!!, tips, params)
        XPopup.Builder(mContext!!)
            .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
            .dismissOnTouchOutside(false)
            .asCustom(
                simpleTipsPopup!!
            )
            .show()
        // A click clears the field so a later error can show a new popup. With data 1014, position
        // 100001 opens the reset screen and position 100002 opens the login screen.
        simpleTipsPopup!!.setOnPopupClickListener { _, position, _, data ->
            simpleTipsPopup = null
            if (position == 100001) {
                when (data as Int) {
                    1014 -> {
                        SystemUtils.startActivity(Intent(mContext!!, UserResetActivity::class.java))
                    }
                }
            }
            if (position == 100002) {
                when (data as Int) {
                    1014 -> {
                        SystemUtils.startActivity(Intent(mContext!!, LoginActivity::class.java))
                    }
                }
            }
        }
    }
}
