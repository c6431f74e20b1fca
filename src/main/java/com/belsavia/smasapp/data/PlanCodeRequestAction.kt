/*
 * Starts a trial subscription through the admin API and returns the raw response. It sends the
 * plan code, or null when the code is null or blank.
 */
package com.belsavia.smasapp.data

import com.belsavia.smasapp.network.AdminApiClient
import app.dto.EducatorTrialStartRequest
import kotlin.text.isNullOrBlank

class PlanCodeRequestAction(private val planCode: String?) {
    suspend operator fun invoke(): Any {
        val adminApiService = AdminApiClient.getAdminApiService()
        val code = if (planCode.isNullOrBlank()) null else planCode
        return adminApiService.startTrialSubscription(EducatorTrialStartRequest(code))
    }
}
