/*
 * Activates a license over the admin API and turns each reply into an Outcome. When activation
 * succeeds, sendRequest goes on to fetch the subscription status through executeCall, so the
 * caller gets that fetch's outcome rather than the activation body. Both methods map failures the
 * same way. 401, 403 and 409 go to their own outcomes, any 5xx status or IOException becomes
 * Unavailable, and any other status becomes Failure with that code. Any other exception becomes
 * Failure with code -1.
 */
package com.belsavia.smasapp.data

import app.dto.AdminLicenseActivateRequest
import app.dto.EducatorSubscriptionStatusResponse
import com.belsavia.smasapp.network.AdminApiClient
import java.io.IOException
import java.net.HttpURLConnection
import java.util.concurrent.CancellationException
import retrofit2.Response

class NetworkRepository {

    suspend fun sendRequest(licenseKey: String): Outcome {
        return try {
            // The key is trimmed, so leading or trailing spaces never reach the server.
            val response = AdminApiClient.getAdminApiService().activateLicense(
                AdminLicenseActivateRequest(license_key = licenseKey.trim())
            )
            val result = response.body()
            val httpResponse = response.raw()
            // Success needs a 2xx status, a parsed body and success set; a 2xx with success
            // false falls to the error mapping.
            if (httpResponse.isSuccessful && result != null && result.success) {
                // After a successful activation, report the refreshed subscription status
                executeCall { FetchDataSuspendAction(this@NetworkRepository)() }
            } else {
                // The parsed body's message comes first, then the raw error body text, and
                // otherwise null.
                val message = result?.message
                    ?: response.errorBody()?.string()
                when (httpResponse.code) {
                    HttpURLConnection.HTTP_UNAUTHORIZED -> Unauthorized(message)
                    HttpURLConnection.HTTP_FORBIDDEN -> Forbidden(message)
                    HttpURLConnection.HTTP_CONFLICT -> Conflict(message)
                    in 500..599 -> Unavailable(message)
                    else -> Failure(httpResponse.code, message)
                }
            }
        } catch (cancellationException: CancellationException) {
            // Cancellation is rethrown before the general catch, so coroutine cancellation
            // propagates instead of turning into a Failure.
            throw cancellationException
        } catch (ioException: IOException) {
            // Connection problems are reported like a 5xx reply, as Unavailable.
            Unavailable(ioException.localizedMessage)
        } catch (error: Exception) {
            Failure(-1, error.localizedMessage)
        }
    }

    /**
     * Runs any call that yields a subscription status response and maps the reply with the same
     * rules as sendRequest. On success the parsed body is wrapped in Success.
     */
    suspend fun executeCall(
        call: suspend () -> Response<EducatorSubscriptionStatusResponse>
    ): Outcome {
        return try {
            val response = call()
            val result = response.body()
            val httpResponse = response.raw()
            // Success needs a 2xx status, a parsed body and success set.
            if (httpResponse.isSuccessful && result != null && result.success) {
                Success(result)
            } else {
                val message = result?.message ?: response.errorBody()?.string()
                when (httpResponse.code) {
                    HttpURLConnection.HTTP_UNAUTHORIZED -> Unauthorized(message)
                    HttpURLConnection.HTTP_FORBIDDEN -> Forbidden(message)
                    HttpURLConnection.HTTP_CONFLICT -> Conflict(message)
                    in 500..599 -> Unavailable(message)
                    else -> Failure(httpResponse.code, message)
                }
            }
        } catch (cancellationException: CancellationException) {
            throw cancellationException
        } catch (ioException: IOException) {
            Unavailable(ioException.localizedMessage)
        } catch (error: Exception) {
            Failure(-1, error.localizedMessage)
        }
    }
}
