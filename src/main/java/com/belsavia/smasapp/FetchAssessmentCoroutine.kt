/*
 * A suspend block that fetches one assessment's scores from the admin API service and returns them
 * as Any?; its scope argument goes unused.
 */
package com.belsavia.smasapp

import com.belsavia.smasapp.network.AdminApiClient
import kotlinx.coroutines.CoroutineScope

private class FetchAssessmentCoroutine(
    private val assessmentId: Int
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
    AdminApiClient.getAdminApiService().getAssessmentScores(assessmentId)
}
