/*
 * One student dashboard to-do entry for a class assessment; dueAt may be absent.
 */
package com.belsavia.smasapp

data class StudentDashboardTodoItem(
    val id: String,
    val classId: String,
    val className: String,
    val subject: String,
    val title: String,
    val kind: AssessmentKind,
    val meta: String,
    val dueAt: String? = null,
)
