/*
 * Callable that fetches the current subscription status from the admin API and returns the raw
 * Retrofit response.
 */
package com.belsavia.smasapp.data

import app.dto.EducatorSubscriptionStatusResponse
import com.belsavia.smasapp.network.AdminApiClient
import retrofit2.Response

class FetchDataSuspendAction(private val repository: NetworkRepository) {
    suspend operator fun invoke(): Response<EducatorSubscriptionStatusResponse> =
        AdminApiClient.getAdminApiService().getSubscription()
}
