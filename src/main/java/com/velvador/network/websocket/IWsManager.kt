/*
 * Contract for a manager that owns one OkHttp WebSocket: callers start and stop the connection,
 * read or set the status code, and send text or binary frames, each send returning a Boolean.
 */
package com.velvador.network.websocket

import okhttp3.WebSocket
import okio.ByteString

/**
 * What SocketManager offers: its socket, the connection status (-1 not connected, 0 connecting,
 * 1 connected, 2 reconnecting), connecting, closing and sending.
 */
interface IWsManager {
    fun getWebSocket(): WebSocket?
    fun isWsConnected(): Boolean
    fun getCurrentStatus(): Int
    fun setCurrentStatus(currentStatus: Int)
    fun startConnect()
    fun stopConnect()
    fun sendMessage(msg: String): Boolean
    fun sendMessage(byteString: ByteString): Boolean
}
