/*
 * When OkHttp sees an authentication challenge on an admin request, this authenticator either
 * reissues the request with a newer access token already in `SessionHolder`, or renews the session
 * through the refresh token and retries with the new token. Returning null makes OkHttp deliver
 * the challenge response to the caller. Throwing `IOException` fails the call and leaves the
 * session in place. The refresh goes through `PlainApiClient`, whose client has no authenticator.
 * All work runs under a lock on this instance, so concurrent challenges are handled one at a time.
 */
package com.belsavia.smasapp.network

import android.util.Log
import app.dto.AdminMobileRefreshRequest
import app.dto.AdminMobileAuthResponse
import app.dto.AdminMobileSession
import java.io.IOException
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class AdminTokenAuthenticator : Authenticator {
    companion object {
        private const val TAG = "AdminTokenAuthenticator"
        private const val REFRESH_MAX_ATTEMPTS = 3
        private const val REFRESH_RETRY_DELAY_MS = 1_000L
    }

    override fun authenticate(route: Route?, response: Response): Request? {
        // A non-null prior response means OkHttp already followed an earlier response for this
        // call, such as a retry issued here. Giving up at that point stops a rejected new token
        // from retrying again and again.
        if (response.priorResponse != null) return null
        synchronized(this) {
            val session = SessionHolder.getSession()
            if (session == null) {
                Log.w(TAG, "Giving up: no active session to refresh.")
                return null
            }

            // The session was already refreshed since this request was sent; retry with the current token.
            val headerToken =
                response.request.headers["Authorization"].orEmpty().removePrefix("Bearer ")
                    .trim()
            // Example: requests A and B both go out with token T1. A refreshes the session to T2.
            // When B's challenge arrives, its header still says T1, which differs from T2, so B is
            // retried with T2 and no second refresh runs. A request sent with no token falls
            // through to a refresh.
            if (headerToken.isNotBlank() && headerToken != session.accessToken) {
                return response.request.newBuilder()
                    .header("Authorization", "Bearer ${session.accessToken}")
                    .build()
            }

            // Clearing the session here also sends null to `SessionHolder.onSessionUpdated`.
            val refreshToken = session.refreshToken
            if (refreshToken.isNullOrBlank()) {
                Log.w(TAG, "Giving up: session has no refresh token.")
                SessionHolder.clearSession()
                return null
            }

            var refreshResponse: retrofit2.Response<AdminMobileAuthResponse>? = null
            var lastFailure: Throwable? = null
            // Makes up to three attempts with one-second sleeps between them. `runBlocking` runs
            // the suspend call on OkHttp's thread, and `runCatching` turns thrown errors into
            // failures. Only thrown failures are retried. A response with an HTTP error code is
            // non-null and ends the loop at once.
            for (attempt in 1..REFRESH_MAX_ATTEMPTS) {
                val attemptResult = runBlocking(EmptyCoroutineContext) {
                    runCatching {
                        PlainApiClient.getApiService()
                            .adminMobileRefresh(AdminMobileRefreshRequest(refreshToken))
                    }
                }
                attemptResult.getOrNull()?.let { refreshResponse = it }
                attemptResult.exceptionOrNull()?.let { lastFailure = it }
                attemptResult.exceptionOrNull()?.let { failure ->
                    Log.w(
                        TAG,
                        "Refresh attempt $attempt/$REFRESH_MAX_ATTEMPTS failed: ${failure.javaClass.simpleName}: ${failure.message}"
                    )
                }

                if (refreshResponse != null) {
                    break
                }
                if (attempt < REFRESH_MAX_ATTEMPTS) {
                    Thread.sleep(REFRESH_RETRY_DELAY_MS)
                }
            }

            // If every attempt threw, the call fails with the last error as its cause and the
            // session is kept.
            val refreshed = refreshResponse ?: run {
                Log.w(
                    TAG,
                    "Giving up after $REFRESH_MAX_ATTEMPTS network failures: ${lastFailure?.message}"
                )
                throw IOException("Couldn't reach SMAS to renew the sign-in.", lastFailure)
            }

            val body = refreshed.body()
            if (!refreshed.isSuccessful || body == null || !body.success) {
                val httpCode = refreshed.code()
                Log.w(
                    TAG,
                    "Refresh rejected by server: http=$httpCode message=${body?.message}"
                )
                // Transient server-side refusals must NOT log the user out.
                // Any other refusal clears the session.
                if (httpCode >= 500 || httpCode == 429 || httpCode == 408) {
                    // Example: HTTP 503 throws here and the user stays signed in. HTTP 400 or 401,
                    // or a 200 whose body has `success` false, clears the session and returns
                    // null.
                    throw IOException("SMAS is busy (HTTP $httpCode). Try again.")
                }
                SessionHolder.clearSession()
                return null
            }

            // Missing string fields in the body become empty strings.
            val freshSession = AdminMobileSession(
                adminUsername = body.admin_username.orEmpty(),
                accessToken = body.access_token.orEmpty(),
                refreshToken = body.refresh_token.orEmpty(),
                expiresInSeconds = body.expires_in,
                refreshExpiresInSeconds = body.refresh_expires_in,
                mustChangePassword = body.must_change_password
            )
            // `setSession` notifies the listener on this OkHttp thread before the retried request
            // is built.
            SessionHolder.setSession(freshSession)

            return response.request.newBuilder()
                .header("Authorization", "Bearer ${freshSession.accessToken}")
                .build()
        }
    }
}
