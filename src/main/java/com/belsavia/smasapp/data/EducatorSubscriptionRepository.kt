/*
 * Wraps the admin Retrofit client's educator subscription calls and turns each response or thrown
 * exception into an EducatorSubscriptionStatusResult. Status and trial requests go through
 * fetchStatusResponse, which maps the HTTP code and body flag to a result. License activation
 * repeats that mapping for its own response and, when it succeeds, makes a status fetch whose
 * result is returned. No state is held between calls.
 */
package com.belsavia.smasapp.data

import app.dto.AdminLicenseActivateRequest
import app.dto.EducatorSubscriptionStatusResponse
import app.dto.EducatorTrialStartRequest
import com.belsavia.smasapp.network.AdminRetrofitClient
import java.io.IOException
import java.util.concurrent.CancellationException
import retrofit2.Response

class EducatorSubscriptionRepository {

    suspend fun getEducatorSubscriptionStatus(): Response<EducatorSubscriptionStatusResponse> {
        return AdminRetrofitClient.getInstance().getEducatorSubscriptionStatus()
    }

    suspend fun fetchEducatorSubscriptionStatus(): EducatorSubscriptionStatusResult {
        return fetchStatusResponse { getEducatorSubscriptionStatus() }
    }

    /**
     * A blank or all-whitespace planCode is sent as null, the same as omitting it.
     */
    suspend fun startEducatorTrial(planCode: String? = null): EducatorSubscriptionStatusResult {
        return fetchStatusResponse {
            AdminRetrofitClient.getInstance().startEducatorTrial(
                EducatorTrialStartRequest(plan_code = planCode?.takeIf { it.isNotBlank() })
            )
        }
    }

    suspend fun activateEducatorLicenseAndRefresh(licenseKey: String): EducatorSubscriptionStatusResult {
        return try {
            val response = AdminRetrofitClient.getInstance().activateAdminLicense(
                AdminLicenseActivateRequest(license_key = licenseKey.trim())
            )
            val body = response.body()
            // Any one of three conditions counts as failure: a non-2xx status, a missing body, or
            // body.success being false; for example, a 200 with success false ends up as
            // Failure(200, message).
            if (!response.isSuccessful || body == null || !body.success) {
                val message = body?.message ?: response.errorBody()?.string()
                return when (response.code()) {
                    401 -> EducatorSubscriptionStatusResult.Unauthorized(message)
                    403 -> EducatorSubscriptionStatusResult.Forbidden(message)
                    409 -> EducatorSubscriptionStatusResult.Conflict(message)
                    in 500..599 -> EducatorSubscriptionStatusResult.Unavailable(message)
                    else -> EducatorSubscriptionStatusResult.Failure(response.code(), message)
                }
            }

            // On success the activation body is dropped, so the caller gets the freshly fetched
            // status, including any failure of this second request.
            fetchEducatorSubscriptionStatus()
        } catch (throwable: CancellationException) {
            // Cancellation is rethrown so the generic Exception handler below cannot turn it into
            // a Failure result.
            throw throwable
        } catch (throwable: IOException) {
            EducatorSubscriptionStatusResult.Unavailable(throwable.localizedMessage)
        } catch (throwable: Exception) {
            // -1 stands in for the HTTP code because this failure came from an exception, not a
            // response.
            EducatorSubscriptionStatusResult.Failure(-1, throwable.localizedMessage)
        }
    }

    internal suspend fun fetchStatusResponse(
        request: suspend () -> Response<EducatorSubscriptionStatusResponse>
    ): EducatorSubscriptionStatusResult {
        return try {
            val response = request()
            val body = response.body()
            if (response.isSuccessful && body != null && body.success) {
                EducatorSubscriptionStatusResult.Success(body)
            } else {
                // The body's message wins; the raw error body text is the fallback, and both may
                // be null.
                val message = body?.message ?: response.errorBody()?.string()
                // A 503, for example, maps to Unavailable, as do the IOExceptions caught below, so
                // server errors and transport failures arrive as the same result type.
                when (response.code()) {
                    401 -> EducatorSubscriptionStatusResult.Unauthorized(message)
                    403 -> EducatorSubscriptionStatusResult.Forbidden(message)
                    409 -> EducatorSubscriptionStatusResult.Conflict(message)
                    in 500..599 -> EducatorSubscriptionStatusResult.Unavailable(message)
                    else -> EducatorSubscriptionStatusResult.Failure(response.code(), message)
                }
            }
        } catch (throwable: CancellationException) {
            throw throwable
        } catch (throwable: IOException) {
            EducatorSubscriptionStatusResult.Unavailable(throwable.localizedMessage)
        } catch (throwable: Exception) {
            EducatorSubscriptionStatusResult.Failure(-1, throwable.localizedMessage)
        }
    }
}
