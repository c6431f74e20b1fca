/*
 * Caches a `SmasApiService` on an OkHttp client with no interceptors, authenticator or cookies,
 * and rebuilds it when `BaseUrlConfig`'s URL changes. `AdminTokenAuthenticator` sends its refresh
 * requests through this client, so a rejected refresh comes back as a plain response rather than
 * starting another refresh.
 */
package com.belsavia.smasapp.network

import com.google.gson.Gson
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object PlainApiClient {
    @Volatile
    private var cachedInstance: SmasApiService? = null

    @Volatile
    private var cachedBaseUrl: String? = null

    private val client = run {
        val builder = OkHttpClient.Builder()
        builder.connectTimeout(15L, TimeUnit.SECONDS)
        builder.readTimeout(180L, TimeUnit.SECONDS)
        builder.writeTimeout(180L, TimeUnit.SECONDS)
        builder.build()
    }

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
     * Also called from `AdminApiClient.clearAdminApiService`.
     */
    fun clearCachedService() {
        synchronized(this) {
            cachedBaseUrl = null
            cachedInstance = null
        }
    }
}
