/*
 * A suspending action that fetches one student task by its task_id through the ApiClient service
 * and returns the response unchanged.
 */
package com.belsavia.smasapp

import app.dto.StudentClassTaskItem
import com.belsavia.smasapp.network.ApiClient

class TaskSubmitter(private val task: StudentClassTaskItem) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val service = ApiClient.getService()
        val response = service.getStudentTask(task.task_id)
        return response
    }
}
