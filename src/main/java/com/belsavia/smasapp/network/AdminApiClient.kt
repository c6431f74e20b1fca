/*
 * Builds and caches the Retrofit `SmasApiService` used for admin calls, on one shared OkHttp
 * client that runs `AuthHeaderInterceptor` on each request and hands authentication challenges to
 * `AdminTokenAuthenticator`. The cache is keyed by the base URL that `BaseUrlConfig` holds at call
 * time. A lookup after that URL changes builds a new service, which reuses the same OkHttp client.
 * `clearAdminApiService` empties this cache and `PlainApiClient`'s cache, so both rebuild on their
 * next use.
 */
package com.belsavia.smasapp.network

import com.google.gson.Gson
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object AdminApiClient {
    @Volatile
    private var cachedInstance: SmasApiService? = null

    @Volatile
    private var cachedBaseUrl: String? = null

    private const val ADMIN_CONNECT_TIMEOUT_SECONDS = 15L
    private const val ADMIN_READ_TIMEOUT_SECONDS = 180L
    private const val ADMIN_WRITE_TIMEOUT_SECONDS = 180L
    /**
     * The call timeout covers the whole call, including any retry that the authenticator triggers.
     * A token refresh that runs from inside a call therefore uses up part of these 180 seconds.
     */
    private const val ADMIN_CALL_TIMEOUT_SECONDS = 180L

    private val okHttpClient = run {
        val builder = OkHttpClient.Builder()
        builder.interceptors().add(AuthHeaderInterceptor())
        builder.authenticator(AdminTokenAuthenticator())
        builder.connectTimeout(ADMIN_CONNECT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
        builder.readTimeout(ADMIN_READ_TIMEOUT_SECONDS, TimeUnit.SECONDS)
        builder.writeTimeout(ADMIN_WRITE_TIMEOUT_SECONDS, TimeUnit.SECONDS)
        builder.callTimeout(ADMIN_CALL_TIMEOUT_SECONDS, TimeUnit.SECONDS)
        builder.build()
    }

    /** The same service as [getAdminApiService], in the property form most callers use. */
    val adminApiService: SmasApiService
        @JvmName("adminApiService") get() = getAdminApiService()

    /**
     * Checks the cache first without taking the lock, then checks again under the lock before
     * building, so threads that race on a changed URL build one service per URL change. For
     * example, after the URL moves from A to B, `cachedBaseUrl` A no longer equals B and a new
     * service for B replaces the old one.
     */
    fun getAdminApiService(): SmasApiService {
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
                .client(okHttpClient)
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
     * Also clears `PlainApiClient`, the client that token refreshes go through, so both pick up
     * the current base URL. `CookieApiClient` keeps its cached service.
     */
    fun clearAdminApiService() {
        synchronized(this) {
            cachedBaseUrl = null
            cachedInstance = null
        }
        PlainApiClient.clearCachedService()
    }
}
