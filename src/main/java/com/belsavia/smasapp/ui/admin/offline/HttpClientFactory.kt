package com.belsavia.smasapp.ui.admin.offline

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

/** HTTP client with a 20 s connect and a 30 s read timeout. */
internal object HttpClientFactory {
    fun create(): OkHttpClient =
        OkHttpClient.Builder().apply {
            // A stalled connection fails after 20 s and a stalled read after 30 s, instead of
            // waiting on the client's defaults.
            connectTimeout(20, TimeUnit.SECONDS)
            readTimeout(30, TimeUnit.SECONDS)
        }.build()
}
