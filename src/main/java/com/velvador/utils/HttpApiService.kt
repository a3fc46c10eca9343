package com.velvador.utils

object HttpApiService {
    /**
     * A var, so the base URL can be reassigned at runtime; requests built before the change keep
     * the old value.
     */
    var BASE_URL: String = "https://api.musicapp.example/prod-api/"
}
