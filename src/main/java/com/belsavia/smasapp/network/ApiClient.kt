/*
 * Builds and caches the Retrofit service on one shared OkHttp client, and rebuilds it whenever the
 * configured base URL changes. Every service built here shares the in-memory cookie jar and the
 * session retry interceptor. clearCache drops the cached service here and in CookieApiClient, so
 * the next getService call builds a new one.
 */
package com.belsavia.smasapp.network

import com.google.gson.Gson
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

internal object ApiClient {
    private val okHttpClient: OkHttpClient

    @Volatile
    private var cachedBaseUrl: String? = null

    @Volatile
    private var cachedInstance: SmasApiService? = null

    /**
     * The OkHttp client is built once for the object's lifetime; only the Retrofit wrapper is
     * rebuilt per base URL.
     */
    init {
        val httpClientBuilder = OkHttpClient.Builder().apply {
            cookieJar(InMemoryCookieJar)
            addInterceptor(SessionRetryInterceptor())
            connectTimeout(15, TimeUnit.SECONDS)
            readTimeout(3, TimeUnit.MINUTES)
            writeTimeout(3, TimeUnit.MINUTES)
        }
        okHttpClient = httpClientBuilder.build()
    }

    @get:JvmName("service")
    val service: SmasApiService get() = getService()

    /** The Reports Manager's calls, on the signed-in educator's client. */
    val reports: SmasApiService get() = AdminApiClient.getAdminApiService()

    fun getService(): SmasApiService {
        val baseUrl = BaseUrlConfig.getConfiguredBaseUrl()
        val existing = cachedInstance
        // This fast path needs no lock and reuses the cached service while the base URL is
        // unchanged. Otherwise the check is repeated under the lock, so two threads don't both
        // build a service.
        if (existing != null && cachedBaseUrl == baseUrl) return existing
        return synchronized(this) {
            val current = cachedInstance
            if (current != null && cachedBaseUrl == baseUrl) {
                current
            } else {
                val retrofit = Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(okHttpClient)
                    .addConverterFactory(GsonConverterFactory.create(Gson()))
                    .build()
                    .create(SmasApiService::class.java)
                cachedBaseUrl = baseUrl
                cachedInstance = retrofit
                retrofit
            }
        }
    }

    fun clearCache() {
        synchronized(this) {
            cachedBaseUrl = null
            cachedInstance = null
        }
        CookieApiClient.clearCachedService()
    }
}
