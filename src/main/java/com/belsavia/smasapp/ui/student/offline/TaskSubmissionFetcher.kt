package com.belsavia.smasapp.ui.student.offline

import dto.StudentClassTask
import com.belsavia.smasapp.network.ApiService

/**
 * Only the task's taskId is sent to the service; other task fields are not used.
 */
internal suspend fun TaskSubmissionFetcher(
    api: ApiService,
    task: StudentClassTask,
) = api.getStudentTask(task.task_id)
