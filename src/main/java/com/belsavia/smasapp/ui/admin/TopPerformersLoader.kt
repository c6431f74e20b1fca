/*
 * Refreshes the gradebook for the class chosen in the top-performers option. It skips the work
 * when no class is selected, or when the map already holds that class and the tracker reports its
 * key loaded for the current refresh token.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.AdminSubjectGradebookResponse

class TopPerformersLoader(
    private val topPerformersSelectedOption: AdminTopPerformerClassOption?,
    private val topPerformersGradebookByClassId: Map<String, AdminSubjectGradebookResponse>,
    private val overviewLoads: OverviewLoadTracker,
    private val overviewRefreshToken: Int,
    private val onRefreshTopPerformersGradebook: suspend (String, String) -> Unit,
    private val overviewCache: AdminDashboardState
) {
    suspend operator fun invoke() {
        val selected = topPerformersSelectedOption ?: return
        // For example, class id "7A" gives the key "top_performers:7A".
        val loadKey = "top_performers:${selected.classId}"
        // Nothing to do when this class's gradebook is already loaded for the current refresh token.
        if (topPerformersGradebookByClassId[selected.classId] != null && overviewLoads.hasLoaded(overviewRefreshToken, loadKey)) return
        // When tryBeginLoad returns false, the call ends without refreshing or recording anything.
        if (!overviewLoads.tryBeginLoad(loadKey)) return
        var succeeded = false
        try {
            onRefreshTopPerformersGradebook(selected.classId, selected.subjectCode)
            succeeded = true
        } finally {
            overviewCache.recordRerun(overviewRefreshToken, succeeded, loadKey)
        }
    }
}
