/*
 * Opens a session by its id, but only when the history item's status is exactly "COMPLETED".
 */
package com.belsavia.smasapp

import app.dto.StudentPracticeHistoryItem

class OpenCompletedSessionAction(
    private val item: StudentPracticeHistoryItem,
    private val onOpenSession: (Int) -> Unit
) : Function0<Unit> {
    override fun invoke() { if (item.status == "COMPLETED") onOpenSession(item.session_id) }
}
