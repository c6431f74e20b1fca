/*
 * Wraps a success flag, activity logs defaulting to empty, optional message.
 */
package app.dto

import androidx.annotation.Keep

@Keep
data class AdminStudentActivityLogsResponse(
    val success: Boolean,
    val logs: List<StudentActivityLogItem> = emptyList(),
    val message: String? = null
)
