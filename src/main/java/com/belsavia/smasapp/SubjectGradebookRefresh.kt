/*
 * Refreshes the consolidated gradebook for one subject and passes null for the flag. Blank or
 * whitespace-only subject names are skipped.
 */
package com.belsavia.smasapp

suspend fun subjectGradebookRefresh(
    refreshSubject: String,
    refreshConsolidatedGradebook: suspend (String, Boolean?) -> Unit
) {
    if (refreshSubject.isNotBlank()) {
        refreshConsolidatedGradebook(refreshSubject, null)
    }
}
