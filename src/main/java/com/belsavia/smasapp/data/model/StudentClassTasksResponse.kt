/*
 * Carries a success flag with a list of tasks, empty by default, and an optional message.
 */
package com.belsavia.smasapp.data.model

data class StudentClassTasksResponse(
    val success: Boolean,
    val tasks: List<StudentClassTaskItem> = emptyList(),
    val message: String? = null
)
