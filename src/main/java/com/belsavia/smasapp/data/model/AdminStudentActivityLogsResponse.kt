/*
 * Wraps a success flag with a logs list, empty by default, and an optional message.
 */
package com.belsavia.smasapp.data.model

data class AdminStudentActivityLogsResponse(
    val success: Boolean,
    val logs: List<StudentActivityLogItem> = emptyList(),
    val message: String? = null
)
