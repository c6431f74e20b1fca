/*
 * Looks up a single student task through api.getStudentTask, passing it the task_id field of task.
 */
package com.belsavia.smasapp.ui.student.offline

import app.dto.StudentClassTaskItem
import com.belsavia.smasapp.network.ApiService

internal suspend fun TaskSubmissionFetcher(
    api: ApiService,
    task: StudentClassTaskItem,
) = api.getStudentTask(task.task_id)
