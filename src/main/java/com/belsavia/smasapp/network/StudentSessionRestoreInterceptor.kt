/*
 * Retries a request once after a 401 or 403 by exchanging the stored recovery token for a new
 * session. It first passes through exempt paths, retried requests and requests with no session.
 * Otherwise, under a lock on the interceptor, it calls the restore endpoint through
 * StudentSessionRestoreRetrofitClient, saves the returned session in StudentAuthSessionManager and
 * replays the request with a retry header. A failed restore returns the original response, and the
 * session is cleared only when the failure is not transient.
 */
package com.belsavia.smasapp.network

import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

internal class StudentSessionRestoreInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val initialResponse = chain.proceed(originalRequest)

        // The retry marker limits restoration to one attempt per request, so a replayed request
        // that fails again is returned as is rather than looping.
        if (originalRequest.header("X-Smas-Session-Restore-Retried") != null) {
            return initialResponse
        }
        if (initialResponse.code != 401 && initialResponse.code != 403) {
            return initialResponse
        }
        if (originalRequest.url.encodedPath in STUDENT_SESSION_RESTORE_EXEMPT_PATHS) {
            return initialResponse
        }

        // The token is read before locking so it can be compared inside the lock, to tell whether
        // another thread replaced the session while this one waited.
        val initialToken = StudentAuthSessionManager.session?.recoveryToken
            ?: return initialResponse

        // Locking on this instance serializes restores, so concurrent 401s on one interceptor make
        // one restore call in turn.
        synchronized(this) {
            val latestToken = StudentAuthSessionManager.session?.recoveryToken
                ?: return initialResponse
            val retriedRequest = originalRequest.newBuilder()
                .header("X-Smas-Session-Restore-Retried", "1")
                .build()

            // Another request already restored the session while this one waited.
            if (latestToken != initialToken) {
                // Closing the failed response releases its body and connection before the request
                // is replayed.
                initialResponse.close()
                return chain.proceed(retriedRequest)
            }

            // runBlocking holds the OkHttp thread until the suspend call ends; runCatching turns a
            // thrown network or parsing error into null, which returns the original response.
            val restoreResponse = runBlocking {
                runCatching {
                    StudentSessionRestoreRetrofitClient.instance.studentSessionRestore(
                        "Bearer $latestToken"
                    )
                }.getOrNull()
            } ?: return initialResponse

            val restoreBody = restoreResponse.body()
            val newRecoveryToken = restoreBody?.recovery_token
            // All three checks must hold; a 200 with success false falls through to the status
            // check and, since 200 is not transient, clears the session.
            if (restoreResponse.isSuccessful && restoreBody?.success == true && !newRecoveryToken.isNullOrBlank()) {
                StudentAuthSessionManager.updateSession(
                    StudentRecoverySession(
                        username = restoreBody.username.orEmpty(),
                        recoveryToken = newRecoveryToken,
                        expiresInSeconds = restoreBody.expires_in
                    )
                )
                initialResponse.close()
                return chain.proceed(retriedRequest)
            }

            // A transient server failure keeps the session so a later request can restore it.
            val restoreCode = restoreResponse.code()
            if (restoreCode >= 500 || restoreCode == 429 || restoreCode == 408) {
                return initialResponse
            }

            // The session is cleared only if it still holds the token that failed, so a session
            // stored meanwhile by another path is kept.
            if (StudentAuthSessionManager.session?.recoveryToken == latestToken) {
                StudentAuthSessionManager.clear()
            }
            return initialResponse
        }
    }
}
