package com.belsavia.smasapp

import app.dto.StudentClassSummary
import com.belsavia.smasapp.data.local.LocalSyncRepository
import com.belsavia.smasapp.network.ApiClient

/**
 * One class's open work for the to-do list: its tasks not yet handed in (GET
 * /api/student/classes/{id}/tasks) and its assessments not yet taken (GET .../assessments). A
 * request that fails leaves that kind out for the class. The username and repository of the
 * callers that pass them are not read here.
 */
internal suspend fun loadStudentClassTodoItems(
    summary: StudentClassSummary,
    username: String,
    repository: LocalSyncRepository?,
): List<StudentDashboardTodoItem> {
    val classId = summary.class_id
    val className = summary.class_name.ifBlank { summary.subject }
    val tasks = runCatching { ApiClient.getService().listStudentTasks(classId) }.getOrNull()
        ?.body()?.takeIf { it.success }?.tasks.orEmpty()
        .filter { it.student_status == "Assigned" || it.student_status == "Missing" }
        .map { task ->
            StudentDashboardTodoItem(
                id = task.task_id, classId = classId, className = className, subject = summary.subject,
                title = task.title, kind = AssessmentKind.Task,
                meta = task.due_at?.let { "Due $it" } ?: task.task_type, dueAt = task.due_at,
            )
        }
    val assessments = runCatching { ApiClient.getService().listStudentAssessments(classId) }.getOrNull()
        ?.body()?.takeIf { it.success }?.assessments.orEmpty()
        .filter { !it.taken }
        .map { quiz ->
            StudentDashboardTodoItem(
                id = quiz.id, classId = classId, className = className, subject = summary.subject,
                title = quiz.title, kind = AssessmentKind.Assessment, meta = "${quiz.total_items} items",
            )
        }
    return assessments + tasks
}
