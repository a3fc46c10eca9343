/*
 * Keeps one OkHttp WebSocket connection alive and reports its state to the app's event view model.
 * startConnect and the delayed reconnect runnable both go through buildConnect. It refuses to
 * start while the status is 0 or 1, marks the status 0 and calls initWebSocket, which builds the
 * URL and opens the socket. The listener then moves the status to 1 on open, or schedules another
 * attempt through tryReconnect on closing or failure. The status, the reconnect counter and the
 * manual-close flag are shared by the caller's thread, OkHttp's listener thread and the
 * main-thread handler that runs retries.
 */
package com.velvador.network.websocket

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.Log

import com.blankj.utilcode.util.NetworkUtils
import com.velvador.eventViewModel
import com.velvador.objectbox.ObjectBox
import com.velvador.ui.user.UserLoginMainActivity
import com.velvador.utils.CacheUtil
import com.velvador.utils.HttpApiService

import me.hgj.jetpackmvvm.base.appContext

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

import okio.ByteString

import org.json.JSONException

import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

class SocketManager(builder: Builder) : IWsManager {


    private var mContext: Context? = null
    private var wsUrl: String? = null
    /**
     * When false, tryReconnect returns at once, so closings and failures never schedule a retry;
     * it comes from the builder, which defaults it to true.
     */
    private var isNeedReconnect = false
    private var mOkHttpClient: OkHttpClient? = null
    private var mWebSocket: WebSocket? = null
    private var mRequest: Request? = null

    //Lock
    private var mLock: Lock? = ReentrantLock()
    /**
     * Delay in milliseconds (5 * 1000 = 5000) between a closing or failure and the next
     * buildConnect, posted on the main handler.
     */
    private val RECONNECT_INTERVAL = 5 * 1000 //重连间隔
    /**
     * Incremented once per scheduled retry and reset to 0 by cancelReconnect on open or
     * disconnect; reConnectNum reads it to report an outage on every tenth count.
     */
    private var reconnectCount = 0 //重连次数


    /**
     * Set by stopConnect and cleared by startConnect; while it is true, tryReconnect schedules
     * nothing, so the close callbacks that follow a manual disconnect do not reopen the socket.
     */
    private var isManualClose = false //是否手动关闭

    /**
     * Runs on the main looper after the delay; buildConnect ignores it if the status is already 0
     * or 1, so a leftover post cannot open a second socket.
     */
    private val reconnectRunnable = Runnable {
        Log.e("websocket","服务器重连接中...")
        buildConnect() }

    private var mCurrentStatus = -1 //当前状态：-1 未连接，0 连接中，1 已连接，2 重连中

    private val wsMainHandler = Handler(Looper.getMainLooper())

    init {
        mOkHttpClient = builder.mOkHttpClient
        mContext = builder.mContext
        wsUrl = builder.wsUrl
        isNeedReconnect = builder.needReconnect
    }



    /**
     * 初始化websocket连接
     */
    private fun initWebSocket() {
        // A client passed to the builder is kept; only a missing one is replaced with a new
        // client.
        if (mOkHttpClient == null) {
            mOkHttpClient = OkHttpClient.Builder()
                .retryOnConnectionFailure(true) // 允许重试
                .build()
        }
        
        // 获取可靠的Socket URL
        val hostList = ObjectBox.getHostList()
        // The base comes from the first stored host's wsBaseUrl when it is non-blank, otherwise
        // from HttpApiService.SOCKET_URL, and either way it is normalised to a ws or wss scheme.
        val baseSocketUrl = if (hostList.isNotEmpty()) { 
            val wsUrlFromHost = hostList[0].wsBaseUrl?.trim()
            if (wsUrlFromHost.isNullOrBlank()) {
                ensureWebSocketProtocol(HttpApiService.SOCKET_URL)
            } else {
                ensureWebSocketProtocol(wsUrlFromHost)
            }
        } else { 
            ensureWebSocketProtocol(HttpApiService.SOCKET_URL)
        }
        
        // 安全获取token
        val safeToken = CacheUtil.getToken()?.trim() ?: ""
        // The token is appended with no separator, so any path or query separator must already end
        // the base; because this runs on every connect, a retry uses the token stored at that
        // moment.
        val finalWsUrl = baseSocketUrl + safeToken
        
        // 验证最终URL
        if (!isValidWebSocketUrl(finalWsUrl)) {
            return
        } 
        mRequest = Request.Builder()
            .url(finalWsUrl)
            .build() 
        // Cancels every queued and running call on this client's dispatcher before the new socket
        // is requested, including any other calls sharing the same client.
        mOkHttpClient!!.dispatcher.cancelAll() 
        
        try {
            // An interrupt while waiting for the lock skips newWebSocket and only prints the
            // trace, so that attempt opens no socket.
            mLock!!.lockInterruptibly()
            try {

                //发起websocket连接
                mOkHttpClient!!.newWebSocket(mRequest!!, mWebSocketListener)
            } finally {
                mLock!!.unlock()
            }
        } catch (e: InterruptedException) {
            e.printStackTrace()
        } 
    }
    /**
     * 确保WebSocket URL使用正确的协议
     */
    private fun ensureWebSocketProtocol(url: String): String {
        val trimmedUrl = url.trim()
        return when {
            // 已经是WebSocket协议，直接返回
            trimmedUrl.startsWith("ws://") || trimmedUrl.startsWith("wss://") -> trimmedUrl
            
            // 转换HTTP协议
            trimmedUrl.startsWith("http://") -> trimmedUrl.replace("http://", "ws://")
            trimmedUrl.startsWith("https://") -> trimmedUrl.replace("https://", "wss://")
            
            // 如果是IP地址或域名，默认使用ws://
            trimmedUrl.isNotEmpty() -> "ws://$trimmedUrl"
            
            // 空URL，返回空字符串
            else -> ""
        }
    }

    /**
     * 验证WebSocket URL是否有效
     */
    private fun isValidWebSocketUrl(url: String): Boolean {
        val trimmedUrl = url.trim()
        return (trimmedUrl.startsWith("ws://") || trimmedUrl.startsWith("wss://")) && 
               trimmedUrl.length > 5 && // 至少要有协议+有效内容
               trimmedUrl.contains(".") // 简单验证包含域名或IP
    }

    /**
     * 获取WebSocket实例（接口实现）
     */
    override fun getWebSocket(): WebSocket? {
        return mWebSocket
    }

    /**
     * 未连接返回状态
     */
    @Synchronized
    override fun isWsConnected(): Boolean {
        var isConnected = false
        if (mCurrentStatus == 1) {
            isConnected = true
        }

        return isConnected
    }

    @Synchronized
    override fun getCurrentStatus(): Int {
        return mCurrentStatus
    }

    @Synchronized
    override fun setCurrentStatus(currentStatus: Int) {
        mCurrentStatus = currentStatus
    }

    /**
     * 开启重连
     */
    override fun startConnect() {
        isManualClose = false
        buildConnect()
    }

    /**
     * 停止重连
     */
    override fun stopConnect() {
        // Setting the flag before disconnect keeps the onClosing and onFailure callbacks caused by
        // this close from scheduling a retry.
        isManualClose = true
        disconnect()
    }

    /**
     * 重连
     */
    private fun tryReconnect() {
        // Uses the non-short-circuit or, so both flags are read; either one blocks the retry.
        if (!isNeedReconnect or isManualClose) {
            return
        }
        Log.e("websocket", "reconnectCount2222222[$reconnectCount]")

        if (!NetworkUtils.isConnected()) {
            setCurrentStatus(-1)
            Log.e("websocket","[请您检查网络，未连接]")
        }

        // Status 2 lets buildConnect go ahead when the runnable fires, since it only rejects 0 and
        // 1.
        setCurrentStatus(2)

        Log.e("websocket", "reconnectCount11111111[$reconnectCount]")

        wsMainHandler.postDelayed(
            reconnectRunnable,
            RECONNECT_INTERVAL.toLong()
        )
        Log.e("websocket", "reconnectCount[$reconnectCount]")
        reconnectCount++

    }

    private fun cancelReconnect() {
        // removeCallbacks drops every pending post of this same runnable instance, however many
        // tryReconnect has queued.
        wsMainHandler.removeCallbacks(reconnectRunnable)
        reconnectCount = 0
    }

    private fun connected() {
        cancelReconnect()
    }

    private fun disconnect() {
        // A status of -1 means there is nothing to close, so a repeated stopConnect does nothing.
        if (mCurrentStatus == -1) {
            return
        }
        cancelReconnect()
        if (mOkHttpClient != null) {
            mOkHttpClient!!.dispatcher.cancelAll()
        }
        if (mWebSocket != null) {
            // 1000 is the normal-closure code; a false result means OkHttp did not start a new
            // graceful close.
            val isClosed = mWebSocket!!.close(1000, "normal close")
            if (!isClosed) {
                Log.e("websocket","服务器连接失败")
            }
        }
        setCurrentStatus(-1)
    }

    /**
     * Synchronized together with the status accessors, so two concurrent callers cannot both pass
     * the 0/1 check and open two sockets.
     */
    @Synchronized
    private fun buildConnect() {
        // With no network the status is forced to -1, which still passes the check below, so an
        // attempt is made anyway and its failure feeds tryReconnect.
        if (!NetworkUtils.isConnected()) {
            setCurrentStatus(-1)
        }
        when (getCurrentStatus()) {
            // 连接中就别再重复连接了
            0 -> return

            // 已连接就别再重复连接了
            1 -> return
        }

        setCurrentStatus(0)
        initWebSocket()
    }

    override fun sendMessage(msg: String): Boolean {
        return send(msg)
    }

    override fun sendMessage(byteString: ByteString): Boolean {
        return send(byteString)
    }

    /**
     * Called after tryReconnect has already incremented the counter, so with retries on, false is
     * posted at the 10th, 20th, … retry; with retries off the count stays 0 and every closing or
     * failure posts false.
     */
    private fun reConnectNum() {
        if (reconnectCount % 10 ==0){
            wsMainHandler.post { eventViewModel.networkStatusEvent.value = false }
        }
    }

    private fun send(msg: Any): Boolean {
        var isSend = false
        val webSocket = mWebSocket
        // Messages reach OkHttp only while the status is 1; otherwise the result is false and no
        // retry is scheduled.
        if (webSocket != null && mCurrentStatus == 1) {
            if (msg is String) {
                isSend = webSocket.send(msg)
            } else if (msg is ByteString) {
                isSend = webSocket.send(msg)
            }
            if (!isSend) {
                tryReconnect()
            }
        }
        return isSend
    }

    //处理返回值
    private val mWebSocketListener = object : WebSocketListener() {

        override fun onOpen(webSocket: WebSocket, response: Response) {
            // The socket reference is recorded only here, so getWebSocket returns null until the
            // first open succeeds.
            mWebSocket = webSocket
            setCurrentStatus(1)
            // Clears any pending retry and resets the counter before the main thread is told the
            // link is up.
            connected()
            Log.e("websocket","服务器连接成功")
            wsMainHandler.post { eventViewModel.networkStatusEvent.value = true }
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            Log.e("websocket","WsManager-----onMessage:$text")
            try {
                // Only a flag is posted; the received text is logged but not passed on.
                wsMainHandler.post { eventViewModel.socketNotificationEvent.value = true }
            } catch (e: JSONException) {
                e.printStackTrace()
            }


        }

        override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
            super.onMessage(webSocket, bytes)
            //bytes 是返回的数据，这里只打印日志
            Log.e("pong", "" + bytes)
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            try {
                // A retry is scheduled as soon as the peer starts closing, before onClosed
                // arrives.
                tryReconnect()
                Log.e("websocket", "[onClosing！！！！！！！！！！！！！！！！]")
                reConnectNum()

            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            Log.e("websocket","服务器连接已关闭")
            reConnectNum()
        }

        // A 401 handshake response stops the shared manager reached through wsManager, so no retry
        // follows, and the login screen is then started from the application context;
        // FLAG_ACTIVITY_NEW_TASK is needed because that context is not an activity.
        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            try {
                // 检查是否是401授权错误
                if (response?.code == 401) {

                    // 停止WebSocket连接
                    wsManager.stopConnect()
                    
                    // 使用应用全局Context启动登录页面
                    val context = appContext
                    val loginIntent = Intent(appContext, UserLoginMainActivity::class.java).apply {
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    }
                    context.startActivity(loginIntent)
                    return
                }
                
                // Any other failure, including one with no response, schedules a retry and may
                // post the outage event.
                tryReconnect()
                Log.e("websocket", "[走的链接失败这里！！！！！！！！！！！！！！！！]")
                reConnectNum()
                
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    /**
     * needReconnect defaults to true, and a null client makes initWebSocket create its own.
     */
    class Builder(context: Context) {
        val mContext: Context
        var mOkHttpClient: OkHttpClient? = null
        var wsUrl: String? = null
        var needReconnect = true

        init {
            mContext = context
        }

        fun wsUrl(wsUrl: String?): Builder {
            this.wsUrl = wsUrl
            return this
        }

        fun client(okHttpClient: OkHttpClient?): Builder {
            this.mOkHttpClient = okHttpClient
            return this
        }

        fun needReconnect(needReconnect: Boolean): Builder {
            this.needReconnect = needReconnect
            return this
        }

        fun build(): SocketManager {
            return SocketManager(this)
        }
    }

}
