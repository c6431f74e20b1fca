/*
 * Deletes one queued offline result for the admin, then rebuilds the screen's matched-student
 * state from the queue, using the same quiz and saved holder.
 */
package com.belsavia.smasapp.ui.admin.offline

import R.Z_2
import app.dto.AdminQuizListItem
import kotlin.jvm.internal.Lambda

// Removes the queue item from storage and reloads the view.
class QueueItemRemoveAction(
    private val queue: com.belsavia.smasapp.ui.admin.offline.OfflineResultRepository,
    private val adminUsername: String,
    private val quiz: AdminQuizListItem,
    private val saved: Z_2<Any?>
) : Lambda<Unit>(1), (OfflineImportItem) -> Unit {

    override fun invoke(item: OfflineImportItem) {
        queue.removeResult(
            adminUsername = adminUsername,
            id = item.id
        )
        // Runs after the removal, so the rebuilt state is read from the queue without the deleted
        // item.
        com.belsavia.smasapp.ui.admin.offline.OfflineResultsScreen.updateMatchedStudent(
            queue = queue,
            adminUsername = adminUsername,
            quiz = quiz,
            saved = saved
        )
    }
}
