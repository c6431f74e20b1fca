/*
 * Batches gradebook score entries for one save; defaults to empty.
 */
package app.dto

data class AdminGradebookBulkScoreSaveRequest(
    val scores: List<AdminGradebookScoreEntryRequest> = emptyList()
)
