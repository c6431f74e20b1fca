/*
 * Turns a suspend save function into a plain callback by launching each call in the given
 * coroutine scope.
 */
package com.belsavia.smasapp

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class GradebookScoreSaveHandler(
    private val coroutineScope: CoroutineScope,
    private val saveAdminGradebookScores: suspend (resultId: Int, request: app.dto.AdminGradebookBulkScoreSaveRequest) -> Unit,
) : (Int, app.dto.AdminGradebookBulkScoreSaveRequest) -> Unit {
    /**
     * Returns at once without waiting, and each call launches its own coroutine, so saves may
     * overlap.
     */
    override fun invoke(resultId: Int, request: app.dto.AdminGradebookBulkScoreSaveRequest) {
        coroutineScope.launch {
            saveAdminGradebookScores(resultId, request)
        }
    }
}
