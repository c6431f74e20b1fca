/*
 * Wraps the score fetch for one assessment id as a suspend lambda whose result is typed as Any.
 */
package com.belsavia.smasapp.ui.admin.offline

import com.belsavia.smasapp.network.SmasApiService

private class FetchAssessmentCoroutine(
    private val api: SmasApiService,
    private val assessmentId: Int,
) : suspend () -> Any {
    override suspend fun invoke() = api.getAssessmentScores(assessmentId)
}
