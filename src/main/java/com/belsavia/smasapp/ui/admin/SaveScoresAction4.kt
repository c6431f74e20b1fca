/*
 * Binds an id and a prepared bulk-score request, so that a later call with no arguments forwards
 * both to onSaveBulkScores unchanged.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.AdminGradebookBulkScoreSaveRequest

// Save scores
private class SaveScoresAction4(
    private val onSaveBulkScores: (Int, AdminGradebookBulkScoreSaveRequest) -> Unit,
    private val id: Int,
    private val next: AdminGradebookBulkScoreSaveRequest
) : () -> Unit {
    override fun invoke() {
        onSaveBulkScores.invoke(id, next)
    }
}
