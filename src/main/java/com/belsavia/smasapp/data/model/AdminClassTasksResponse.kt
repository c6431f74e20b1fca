/*
 * Wraps a success flag, a task list defaulting empty, and an optional message.
 */
package com.belsavia.smasapp.data.model

data class AdminClassTasksResponse(
    val success: Boolean,
    val tasks: List<AdminClassTaskItem> = emptyList(),
    val message: String? = null
)
