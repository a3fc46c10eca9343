/*
 * Holds the app's single SocketManager behind a lazily created singleton. initWebSocket runs under
 * the instance's monitor and builds the same host-plus-token URL that the manager rebuilds on each
 * connect. It checks that URL, creates the manager with the shared client and starts connecting.
 * The two getters call it on demand and throw IllegalStateException when it returns false, and
 * once a manager exists, later calls reuse it.
 */
package com.velvador.network.websocket

import com.velvador.MyApplication
import com.velvador.network.okHttpClient
import com.velvador.objectbox.ObjectBox
import com.velvador.utils.CacheUtil
import com.velvador.utils.HttpApiService

import okhttp3.WebSocket

class WebSocketUtils {

        private var wsManager: SocketManager? = null
        private var webSocket: WebSocket? = null
        /**
         * After a failed attempt, wsManager stays null, so the check below lets the next call try
         * again.
         */
        private var initializationAttempted = false

    companion object {
        val INSTANCE: WebSocketUtils by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            WebSocketUtils()
        }


    }

    /**
     * 初始化WebSocket（只初始化一次，后续复用）
     */
    fun initWebSocket(): Boolean {
        synchronized(this) {
            // Returns true as soon as a manager exists, without checking whether its socket is
            // open.
            if (initializationAttempted && wsManager != null) {
                return true
            }
            
            initializationAttempted = true
            try { 
                // 获取可靠的Socket URL
                val hostList = ObjectBox.getHostList() 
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
                
                val finalWsUrl = baseSocketUrl + safeToken
                
                // 验证最终URL
                if (!isValidWebSocketUrl(finalWsUrl)) {
                    return false
                } 
                // The URL is stored on the builder, but the manager derives its URL again from the
                // host list and token each time it connects.
                wsManager = SocketManager.Builder(MyApplication.instance)
                    .client(okHttpClient)
                    .needReconnect(true)
                    .wsUrl(finalWsUrl)
                    .build()
                wsManager?.startConnect()
                // The manager records its socket only in onOpen, which arrives asynchronously, so
                // this can still be null right after startConnect.
                webSocket = wsManager?.getWebSocket()
                return true
            } catch (e: Exception) {
                // Any exception while reading hosts or the token, or while building the manager,
                // becomes a false result, which the getters turn into IllegalStateException.
                return false
            }
        }
    }

    /**
     * 获取WebSocket实例（如果未初始化会自动初始化）
     */
    fun getWebSocket(): WebSocket {
        // Refreshes the cached socket from the manager first, so a socket opened after
        // initialisation is returned.
        wsManager?.getWebSocket()?.let { webSocket = it }
        if (webSocket == null) {
            val initialized = initWebSocket()
            if (!initialized) {
                throw IllegalStateException("WebSocket not available. Check host configuration and token.")
            }
        }
        return webSocket!!
    }

    /**
     * 获取WebSocket管理器（如果未初始化会自动初始化）
     */
    fun getWsManager(): SocketManager {
        // Only a missing manager triggers initialisation; an existing but disconnected one is
        // returned as is.
        if (wsManager == null) {
            val initialized = initWebSocket()
            if (!initialized) {
                throw IllegalStateException("SocketManager not available. Check host configuration and token.")
            }
        }
        return wsManager!!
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
            
            // 空URL，使用默认值
            else -> ensureWebSocketProtocol(HttpApiService.SOCKET_URL)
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
}

/** The socket manager as the older callers reach it: the same instance as [wsManager]. */
fun getWsManager(): SocketManager = wsManager
