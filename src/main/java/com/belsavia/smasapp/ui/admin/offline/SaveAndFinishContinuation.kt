/*
 * Syncs pending queued results on the IO dispatcher, then updates the matched student for the
 * quiz. The update starts only after the sync has finished.
 */
package com.belsavia.smasapp.ui.admin.offline

import androidx.compose.runtime.MutableState
import app.dto.AdminQuizListItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SaveAndFinishContinuation(queue: OfflineResultQueue, adminUsername: String, quiz: AdminQuizListItem, saved: MutableState<Boolean?>) {
    withContext(Dispatchers.IO) {
        OfflineResultSync.syncPendingResults(queue, adminUsername)
    }
    OfflineResultsScreen.updateMatchedStudent(queue, adminUsername, quiz, saved)
}
