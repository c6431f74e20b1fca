package com.belsavia.smasapp.ui.admin.offline

import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

/**
 * Each call builds a new client, with a 15-second connect and a 30-second read timeout.
 */
object HttpClientFactory2 : () -> OkHttpClient by {
    val builder = OkHttpClient.Builder()
    val unit = TimeUnit.SECONDS
    builder.connectTimeout(15L, unit)
    builder.readTimeout(30L, unit)
    builder.build()
}
