/*
 * Callback that passes the captured id and previous bulk score request to onSaveBulkScores each
 * time it runs.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.AdminGradebookBulkScoreSaveRequest

class SaveBulkScoresAction4(
    private val onSaveBulkScores: (Int, AdminGradebookBulkScoreSaveRequest) -> Unit,
    private val id: Int,
    private val previous: AdminGradebookBulkScoreSaveRequest
) : () -> Unit {
    override fun invoke() {
        onSaveBulkScores(id, previous)
    }
}
