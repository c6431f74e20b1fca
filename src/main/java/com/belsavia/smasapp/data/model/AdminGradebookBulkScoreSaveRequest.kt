package com.belsavia.smasapp.data.model

/**
 * An empty scores list is a valid request value, since the default is an empty list rather than
 * null.
 */
data class AdminGradebookBulkScoreSaveRequest(
    val scores: List<AdminGradebookScoreEntryRequest> = emptyList()
)
