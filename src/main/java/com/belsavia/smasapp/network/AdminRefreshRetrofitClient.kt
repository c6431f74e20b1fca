/*
 * Builds and caches one Retrofit ApiService bound to NetworkConfig.BASE_URL, on a shared
 * OkHttpClient with fixed timeouts. getInstance returns the cached service while the URL matches
 * and rebuilds it under a lock otherwise, and invalidate drops the cache.
 */
package com.belsavia.smasapp.network

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Plain client used only by [AdminTokenAuthenticator] for the refresh call.
 *
 * Unlike [AdminRetrofitClient] it has no Bearer interceptor and no
 * authenticator, so a failed refresh does not re-enter the authenticator.
 */
internal object AdminRefreshRetrofitClient {

    @Volatile private var cachedInstance: ApiService? = null
    @Volatile private var cachedBaseUrl: String? = null

    private val client: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(180, TimeUnit.SECONDS)
        .writeTimeout(180, TimeUnit.SECONDS)
        .build()

    fun getInstance(): ApiService {
        val baseUrl = NetworkConfig.BASE_URL
        val cached = cachedInstance
        // Lock-free fast path: a changed BASE_URL fails this comparison and falls through to a
        // rebuild.
        if (cached != null && cachedBaseUrl == baseUrl) return cached

        return synchronized(this) {
            val recheck = cachedInstance
            // Checked again inside the lock so that threads which raced past the fast path build
            // only once.
            if (recheck != null && cachedBaseUrl == baseUrl) {
                recheck
            } else {
                Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(ApiService::class.java)
                    .also {
                        cachedBaseUrl = baseUrl
                        cachedInstance = it
                    }
            }
        }
    }

    /** Called from [AdminRetrofitClient.invalidate]. */
    fun invalidate() {
        // Clearing both fields forces the next getInstance to rebuild.
        synchronized(this) {
            cachedBaseUrl = null
            cachedInstance = null
        }
    }
}
