/*
 * Lazily builds an ApiService and caches it together with the base URL it was built for,
 * rebuilding when NetworkConfig.BASE_URL changes. Every instance shares one OkHttp client with an
 * in-memory cookie jar and a student session-restore interceptor.
 */
package com.belsavia.smasapp.network

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitClient {
    private val okHttpClient = OkHttpClient.Builder()
        .cookieJar(InMemoryCookieJar)
        .addInterceptor(StudentSessionRestoreInterceptor())
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(180, TimeUnit.SECONDS)
        .writeTimeout(180, TimeUnit.SECONDS)
        .build()

    @Volatile
    private var cachedBaseUrl: String? = null

    @Volatile
    private var cachedInstance: ApiService? = null

    fun getInstance(): ApiService {
        val currentBaseUrl = NetworkConfig.BASE_URL
        val existingInstance = cachedInstance
        // Lock-free fast path for the common case of an unchanged base URL.
        if (existingInstance != null && cachedBaseUrl == currentBaseUrl) {
            return existingInstance
        }

        return synchronized(this) {
            val synchronizedInstance = cachedInstance
            // Checks again under the lock so that threads racing past the fast path build only one
            // instance.
            if (synchronizedInstance != null && cachedBaseUrl == currentBaseUrl) {
                synchronizedInstance
            } else {
                val instance = Retrofit.Builder()
                    .baseUrl(currentBaseUrl)
                    .client(okHttpClient)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(ApiService::class.java)

                cachedBaseUrl = currentBaseUrl
                cachedInstance = instance
                instance
            }
        }
    }

    /**
     * Clearing both fields forces the next getInstance call to rebuild, and it also resets the
     * restore client.
     */
    fun invalidate() {
        synchronized(this) {
            cachedBaseUrl = null
            cachedInstance = null
        }
        StudentSessionRestoreRetrofitClient.invalidate()
    }
}
