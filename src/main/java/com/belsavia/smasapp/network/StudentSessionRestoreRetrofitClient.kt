/*
 * Builds and caches the ApiService used for session restore, and rebuilds it when
 * NetworkConfig.BASE_URL changes or after invalidate. Reads take a lock-free path through the two
 * volatile fields, then check again under the lock before building, so concurrent callers end up
 * sharing one instance. One OkHttpClient with the in-memory cookie jar is reused across rebuilds.
 */
package com.belsavia.smasapp.network

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

internal object StudentSessionRestoreRetrofitClient {
    @Volatile
    private var cachedBaseUrl: String? = null

    @Volatile
    private var cachedInstance: ApiService? = null

    /**
     * No interceptor is added to this client, so restore calls do not pass through
     * StudentSessionRestoreInterceptor.
     */
    private val client = OkHttpClient.Builder()
        .cookieJar(InMemoryCookieJar)
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(180, TimeUnit.SECONDS)
        .writeTimeout(180, TimeUnit.SECONDS)
        .build()

    val instance: ApiService
        get() {
            val baseUrl = NetworkConfig.BASE_URL
            val current = cachedInstance
            if (current != null && cachedBaseUrl == baseUrl) {
                return current
            }
            return synchronized(this) {
                val latest = cachedInstance
                // The second check stops a thread that waited on the lock from rebuilding an
                // instance another thread has just built.
                if (latest != null && cachedBaseUrl == baseUrl) {
                    latest
                } else {
                    val rebuilt = Retrofit.Builder()
                        .baseUrl(baseUrl)
                        .client(client)
                        .addConverterFactory(GsonConverterFactory.create())
                        .build()
                        .create(ApiService::class.java)
                    cachedBaseUrl = baseUrl
                    cachedInstance = rebuilt
                    rebuilt
                }
            }
        }

    /**
     * Clearing both fields forces the next read of instance to rebuild, even if the base URL is
     * unchanged.
     */
    fun invalidate() {
        synchronized(this) {
            cachedBaseUrl = null
            cachedInstance = null
        }
    }
}
