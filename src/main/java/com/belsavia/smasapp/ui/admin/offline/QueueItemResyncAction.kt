/*
 * Requeues one offline result by saving a copy with a prepared request and cleared sync fields,
 * then refreshes the screen's matched-student state and starts a sync for the same quiz, admin and
 * scope.
 */
package com.belsavia.smasapp.ui.admin.offline

import R.Z_2
import android.content.Context
import app.dto.AdminQuizListItem
import dto.prepareForResync
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope

// Resets the item to Waiting so the next sync pass will re-upload it,
// then reloads the list and starts a sync.
class QueueItemResyncAction(
    private val queue: com.belsavia.smasapp.ui.admin.offline.OfflineResultRepository,
    private val adminUsername: String,
    private val quiz: AdminQuizListItem,
    private val saved: Z_2<Any?>,
    private val context: Context,
    private val scope: CoroutineScope
) : Lambda<Unit>(1), (OfflineImportItem) -> Unit {

    override fun invoke(item: OfflineImportItem) {
        // The copy keeps the item's id; errorMessage and syncedAt are cleared so no stale failure
        // or sync time shows, and updatedAt is stamped with the current time.
        queue.saveResult(
            item.copy(
                request = prepareForResync(item.request),
                status = OfflineImportStatus.Waiting,
                errorMessage = null,
                syncedAt = null,
                updatedAt = System.currentTimeMillis()
            )
        )
        com.belsavia.smasapp.ui.admin.offline.OfflineResultsScreen.updateMatchedStudent(
            queue = queue,
            adminUsername = adminUsername,
            quiz = quiz,
            saved = saved
        )
        // Called last, so the sync starts only after the item has been saved as Waiting.
        com.belsavia.smasapp.ui.admin.offline.OfflineResultsScreen.startSync(
            queue,
            adminUsername,
            quiz,
            saved,
            context,
            scope
        )
    }
}
