package com.velvador.network.websocket

import okhttp3.WebSocket

 // 这个文件提供了WebSocket变量的访问方式，确保WebSocketUtils已初始化
val webSocket: WebSocket get() = WebSocketUtils.INSTANCE.getWebSocket()

// 这个文件提供了WebSocket管理器的访问方式，确保WebSocketUtils已初始化
val wsManager: SocketManager by lazy { WebSocketUtils.INSTANCE.getWsManager() }
