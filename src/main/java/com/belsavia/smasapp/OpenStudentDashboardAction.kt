/*
 * Opens a student's dashboard at once, then starts background work in the given scope. The click
 * handler returns before that work ends.
 */
package com.belsavia.smasapp

import app.dto.ClassEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class OpenStudentDashboardAction(
    private val openStudentDashboard: (ClassEntity) -> Unit,
    private val coroutineScope: CoroutineScope,
    private val refreshDashboard: suspend (Boolean) -> Unit,
    private val fetchAnnouncementsSilently: suspend (Boolean) -> Unit,
) : (ClassEntity) -> Unit {
    override fun invoke(student: ClassEntity) {
        openStudentDashboard(student)
        // Both suspend callbacks go to RefreshThenFetchCoroutine inside the launched coroutine,
        // after the synchronous open call.
        coroutineScope.launch {
            RefreshThenFetchCoroutine(refreshDashboard, fetchAnnouncementsSilently)
        }
    }
}
