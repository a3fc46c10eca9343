package com.velvador.utils

object HttpApiService {
    /**
     * A var, so the base URL can be reassigned at runtime; requests built before the change keep
     * the old value.
     */
    var BASE_URL: String = "https://api.musicapp.example/prod-api/"

    /** The WebSocket address the token is appended to; the splash config replaces it with its wsUrl + "/?token=". */
    var SOCKET_URL: String = BASE_URL + "?token="

    /** Whether the episode download service (DramaDownService) is running. */
    var downServiceConnection = false
}
