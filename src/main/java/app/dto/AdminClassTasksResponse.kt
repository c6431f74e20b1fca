/*
 * Carries a success flag, an optional message and a task list that defaults to empty.
 */
package app.dto

data class AdminClassTasksResponse(
    val success: Boolean,
    val tasks: List<AdminClassTaskItem> = emptyList(),
    val message: String? = null
)
