/*
 * A first response of 401 or 403 leads to at most one renewal and one retry. Renewals are
 * serialized on this interceptor's lock, and comparing the token seen before and after taking the
 * lock shows whether another thread has already renewed. Server overload during renewal surfaces
 * as an IOException, while a refused renewal returns the original response.
 */
package com.belsavia.smasapp.network

import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException
import java.net.HttpURLConnection

/**
 * On an HTTP 401/403 for a path outside the restore-exempt list, renews the in-memory student
 * recovery session once and retries the request marked with the retried header.
 */
internal class SessionRetryInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val initial = chain.proceed(request)

        // A request that already carries the retried header is never renewed again, which stops a
        // retry from looping.
        if (request.headers["X-Smas-Session-Restore-Retried"] != null) return initial

        val statusCode = initial.code
        if (statusCode != HttpURLConnection.HTTP_UNAUTHORIZED &&
            statusCode != HttpURLConnection.HTTP_FORBIDDEN
        ) return initial

        val path = request.url.encodedPath
        if (StudentSessionRestore.getStudentSessionRestoreExemptPaths().contains(path)) return initial

        val originalRecoverySession = SessionManager.getSession()
        // Without a recovery token there is nothing to renew with, so the 401 or 403 passes
        // through unchanged.
        val originalToken = originalRecoverySession?.recoveryToken ?: return initial
        return synchronized(this) {
            val currentSession = SessionManager.getSession()
            val currentToken = currentSession?.recoveryToken ?: return@synchronized initial
            val retryRequest = request.newBuilder()
                .header("X-Smas-Session-Restore-Retried", "1")
                .build()

            // Another request already renewed the session while this one waited.
            if (currentToken != originalToken) {
                // If this request failed with token A and the session now holds B, it is retried
                // once with B and no new restore call. The first response is closed before each
                // retry or throw so its connection is released.
                initial.close()
                return@synchronized chain.proceed(retryRequest)
            }

            // The restore request runs to completion on this thread while the lock is held; any
            // exception from it becomes an IOException.
            val restoreResponse = runBlocking {
                val authorizationValue = "Bearer $currentToken"
                runCatching { CookieApiClient.getApiService().studentSessionRestore(authorizationValue) }
            }.getOrElse { throwable ->
                initial.close()
                throw IOException("Couldn't reach SMAS to renew the sign-in.", throwable)
            }

            // A 5xx, 429 or 408 keeps the session and gives the caller an error instead of the
            // original response.
            if (
                restoreResponse.raw().code >= HttpURLConnection.HTTP_INTERNAL_ERROR ||
                restoreResponse.raw().code == 429 ||
                restoreResponse.raw().code == HttpURLConnection.HTTP_CLIENT_TIMEOUT
            ) {
                initial.close()
                throw IOException("SMAS is busy (HTTP ${restoreResponse.raw().code}). Try again.")
            }

            val renewedToken = restoreResponse.body()?.recovery_token
            val renewalSucceeded = restoreResponse.raw().isSuccessful &&
                restoreResponse.body()?.success == true &&
                renewedToken != null &&
                !renewedToken.isBlank()

            if (!renewalSucceeded) {
                // The session is cleared only if no one replaced it meanwhile, so a newer token
                // survives.
                if (SessionManager.getSession()?.recoveryToken == currentToken) {
                    SessionManager.clearSession()
                }
                return@synchronized initial
            }

            // A missing username becomes empty and a missing expires_in becomes 0.
            SessionManager.setSession(
                StudentRecoverySession(
                    username = restoreResponse.body()?.username ?: "",
                    recoveryToken = renewedToken!!,
                    expiresInSeconds = restoreResponse.body()?.expires_in ?: 0,
                ),
            )
            initial.close()
            chain.proceed(retryRequest)
        }
    }
}
