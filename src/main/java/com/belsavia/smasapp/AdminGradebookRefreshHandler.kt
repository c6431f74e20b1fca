/*
 * Starts a coroutine in the given scope that runs RefreshQuizGradebookAction with the refresh
 * callback and result id, and returns without waiting for it to finish.
 */
package com.belsavia.smasapp

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun launchAdminGradebookRefresh(
    resultId: Int,
    coroutineScope: CoroutineScope,
    refreshAdminGradebook: suspend (Int, Boolean) -> Unit
) {
    coroutineScope.launch {
        RefreshQuizGradebookAction(refreshAdminGradebook, resultId)
    }
}
