package com.velvador.network

/**
 * Marker interface with no members; Retrofit builds the client for it from the host chosen in
 * NetworkKtApiKt.
 */
interface ApiKtService
