/*
 * Caches a `SmasApiService` the same way `AdminApiClient` does, rebuilding it whenever
 * `BaseUrlConfig`'s URL changes. Its OkHttp client stores and sends cookies through the
 * process-wide `InMemoryCookieJar`, so calls made through it share whatever cookies the server
 * set. It has no auth interceptor, no authenticator and no call timeout, only per-phase timeouts.
 */
package com.belsavia.smasapp.network

import com.google.gson.Gson
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object CookieApiClient {
    @Volatile
    private var cachedInstance: SmasApiService? = null

    @Volatile
    private var cachedBaseUrl: String? = null

    private val client = run {
        val builder = OkHttpClient.Builder()
        builder.cookieJar(InMemoryCookieJar)
        builder.connectTimeout(15L, TimeUnit.SECONDS)
        builder.readTimeout(180L, TimeUnit.SECONDS)
        builder.writeTimeout(180L, TimeUnit.SECONDS)
        builder.build()
    }

    /**
     * The first check skips the lock when the cached service already matches the current URL. The
     * second check, under the lock, stops two threads from both building a service.
     */
    fun getApiService(): SmasApiService {
        val baseUrl = BaseUrlConfig.getConfiguredBaseUrl()
        val existing = cachedInstance
        if (existing != null && cachedBaseUrl == baseUrl) {
            return existing
        }

        synchronized(this) {
            val current = cachedInstance
            if (current != null && cachedBaseUrl == baseUrl) {
                return current
            }

            return Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(Gson()))
                .build()
                .create(SmasApiService::class.java)
                .also {
                    cachedBaseUrl = baseUrl
                    cachedInstance = it
                }
        }
    }

    /**
     * Cookies stay in `InMemoryCookieJar`. Only the cached service is dropped.
     */
    fun clearCachedService() {
        synchronized(this) {
            cachedBaseUrl = null
            cachedInstance = null
        }
    }
}
