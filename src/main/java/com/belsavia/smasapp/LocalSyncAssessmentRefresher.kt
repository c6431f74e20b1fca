/*
 * Caches a fetched assessment score sheet locally, keyed by its assessment id. A response with no
 * assessment or no id is skipped without saving.
 */
package com.belsavia.smasapp

import com.belsavia.smasapp.data.model.AdminGradebookAssessmentScoreSheetResponse
import com.belsavia.smasapp.data.local.LocalCacheStore

internal class LocalSyncAssessmentRefresher(
    private val localSyncRepository: LocalCacheStore,
) {
    suspend operator fun invoke(response: AdminGradebookAssessmentScoreSheetResponse) {
        response.assessment?.assessment_id?.let { assessmentId ->
            localSyncRepository.saveCachedAssessmentScoreSheet(assessmentId, response)
        }
    }
}
