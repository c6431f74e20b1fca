/*
 * Supplies the ApiService for admin calls, built on one OkHttpClient that attaches the session
 * token and passes 401 responses to AdminTokenAuthenticator. The service is cached per
 * NetworkConfig.BASE_URL with double-checked locking, and invalidate clears this cache together
 * with the refresh client's cache.
 */
package com.belsavia.smasapp.network

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object AdminRetrofitClient {

    @Volatile private var cachedInstance: ApiService? = null

    @Volatile private var cachedBaseUrl: String? = null

    private const val ADMIN_CONNECT_TIMEOUT_SECONDS = 15L
    private const val ADMIN_READ_TIMEOUT_SECONDS = 180L
    private const val ADMIN_WRITE_TIMEOUT_SECONDS = 180L
    // Upper bound for the whole call.
    private const val ADMIN_CALL_TIMEOUT_SECONDS = 180L

    /**
     * Every rebuilt service shares this client, so its connection pool and auth hooks carry over
     * when the base URL changes.
     */
    private val okHttpClient: OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(AdminAuthInterceptor())
        .authenticator(AdminTokenAuthenticator())
        .connectTimeout(ADMIN_CONNECT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
        .readTimeout(ADMIN_READ_TIMEOUT_SECONDS, TimeUnit.SECONDS)
        .writeTimeout(ADMIN_WRITE_TIMEOUT_SECONDS, TimeUnit.SECONDS)
        .callTimeout(ADMIN_CALL_TIMEOUT_SECONDS, TimeUnit.SECONDS)
        .build()

    /** The service, as the callers that read it as a property name it. */
    @get:JvmName("instanceProperty")
    val instance: ApiService get() = getInstance()

    fun getInstance(): ApiService {
        val baseUrl = NetworkConfig.BASE_URL
        val cached = cachedInstance
        // Returns without locking when a service already exists for the current base URL; after
        // BASE_URL changes, the mismatch forces a rebuild.
        if (cached != null && cachedBaseUrl == baseUrl) return cached

        return synchronized(this) {
            val recheck = cachedInstance
            // A second check under the lock keeps concurrent callers from each building a service.
            if (recheck != null && cachedBaseUrl == baseUrl) {
                recheck
            } else {
                Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(okHttpClient)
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

    /**
     * Discard the cached client so the next [getInstance] call rebuilds against
     * the current [NetworkConfig.BASE_URL].
     */
    fun invalidate() {
        synchronized(this) {
            cachedBaseUrl = null
            cachedInstance = null
        }
        // Also resets the refresh client so that it re-reads the base URL too.
        AdminRefreshRetrofitClient.invalidate()
    }
}
