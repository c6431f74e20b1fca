/*
 * Adds a Bearer Authorization header from the current session's access token to each outgoing
 * request.
 */
package com.belsavia.smasapp.network

import okhttp3.Interceptor
import okhttp3.Response

internal class AdminAuthInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val token = SessionHolder.getSession()?.accessToken.orEmpty()
        // With no session or a blank token, the request goes out unchanged.
        if (token.isBlank()) return chain.proceed(chain.request())

        val authed = chain.request().newBuilder()
            .header("Authorization", "Bearer $token")
            .build()
        return chain.proceed(authed)
    }
}
