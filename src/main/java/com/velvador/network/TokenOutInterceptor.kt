/*
 * Passes each request on, then checks the reply for an expired session in two ways: an HTTP 401
 * status, or a JSON body whose code field is 401. Either case clears the login flag and token in
 * CacheUtil, stops the websocket manager and starts the login activity as a new task. The response
 * always goes back to the chain, with its body rebuilt when it was read.
 */
package com.velvador.network

import android.content.Intent
import android.os.Handler
import android.os.Looper

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.velvador.bean.ApiResponse
import com.velvador.network.websocket.getWsManager
import com.velvador.ui.user.UserLoginMainActivity
import com.velvador.utils.CacheUtil

import java.io.IOException

import me.hgj.jetpackmvvm.base.appContext

import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Response
import okhttp3.ResponseBody

/**
 * Logs the user out and opens the login screen when the server reports an expired token (401).
 */
class TokenOutInterceptor : Interceptor {
    private var loseNum = 0
    val gson: Gson by lazy { Gson() }
    private val wsMainHandler: Handler =
        Handler(Looper.getMainLooper())

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var response = chain.proceed(chain.request())
        val mediaType: MediaType?
        if (response.body != null && response.body!!.contentType() != null) {
            try {
                // The status check comes first, so the body of an HTTP 401 reply is never read
                // here.
                if (response.code == 401) {
                    CacheUtil.setIsLogin(false)
                    CacheUtil.token = ""
                    getWsManager().stopConnect()
                    appContext.startActivity(
                        Intent(appContext, UserLoginMainActivity::class.java).addFlags(
                            Intent.FLAG_ACTIVITY_NEW_TASK
                        )
                    )
                } else {
                    mediaType = response.body!!.contentType()
                    val responseBodyString = response.body!!.string()
                    val responseBody =
                        ResponseBody.create(mediaType, responseBodyString)
                    // the original body has been consumed, so hand on the re-created one
                    response = response.newBuilder().body(responseBody).build()
                    val json =
                        gson.fromJson(responseBodyString, ApiResponse::class.java)
                    // Gson returns null for an empty body, and the safe call then skips the
                    // logout.
                    if (json?.code == 401) {
                        CacheUtil.setIsLogin(false)
                        CacheUtil.token = ""
                        getWsManager().stopConnect()
                        appContext.startActivity(
                            Intent(
                                appContext,
                                UserLoginMainActivity::class.java
                            ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        )
                    }
                }
            } catch (e: JsonSyntaxException) {
                // A body that is not valid JSON ends here, but the rebuilt response is still
                // returned below.
                e.printStackTrace()
            }
        }
        return response
    }
}
