/*
 * Keeps the saved results in step with the offline queue. It does one student reload if
 * countWaiting reports anything, then calls refreshSavedResults every 2000 ms. The loop has no
 * exit and stops only when the calling coroutine is cancelled, which delay observes.
 */
package com.belsavia.smasapp.ui.admin.offline

import android.content.Context
import androidx.compose.runtime.MutableState
import app.dto.AdminQuizListItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

private suspend fun PendingSyncLoop(
    queue: OfflineResultQueue,
    adminUsername: String,
    context: Context,
    scope: CoroutineScope,
    quiz: AdminQuizListItem,
    saved: MutableState<List<OrqsByClassSummary>>,
) {
    // Only the first pass reloads when results are waiting; afterwards the queue is polled.
    val waiting = queue.countWaiting(adminUsername)
    if (waiting > 0) reloadStudents(queue, adminUsername, quiz, saved, context, scope)
    delay(2000L)
    while (true) {
        refreshSavedResults(queue, adminUsername, quiz, saved)
        delay(2000L)
    }
}
