/*
 * Click handler that passes a recent-session row's id to the open callback.
 */
package com.belsavia.smasapp.ui.student.practice

private class StudentPracticeRecentSessionOpenAction(
    private val onOpenSession: (Int) -> Unit,
    private val row: RecentPracticeSessionRow,
) : () -> Unit {
    override fun invoke() {
        onOpenSession(row.sessionId)
    }
}
