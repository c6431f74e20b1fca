/*
 * Reports whether a class task call succeeded, with an optional task and message.
 */
package app.dto

data class AdminClassTaskResponse(
    val success: Boolean,
    val task: AdminClassTaskItem? = null,
    val message: String? = null
)
