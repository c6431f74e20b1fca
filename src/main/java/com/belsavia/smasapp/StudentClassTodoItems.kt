/*
 * Builds the dashboard to-do items for one class summary by passing it, the username and the
 * repository straight to loadStudentClassTodoItems.
 */
package com.belsavia.smasapp

import com.belsavia.smasapp.data.local.LocalSyncRepository
import app.dto.StudentClassSummary

private suspend fun studentClassTodoItems(
    summary: StudentClassSummary,
    username: String,
    repository: LocalSyncRepository,
): List<StudentDashboardTodoItem> = loadStudentClassTodoItems(summary, username, repository)
