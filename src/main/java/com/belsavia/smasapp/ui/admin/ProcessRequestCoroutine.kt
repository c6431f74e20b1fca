/*
 * Sends an account deletion request through the admin API service and returns the raw response.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.AccountDeleteRequest
import com.belsavia.smasapp.network.AdminApiClient

internal class ProcessRequestCoroutine {
    suspend fun run(request: AccountDeleteRequest): Any {
        val service = AdminApiClient.getAdminApiService()
        return service.deleteAccount(request)
    }
}
