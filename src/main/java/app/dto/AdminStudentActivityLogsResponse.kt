package app.dto

import androidx.annotation.Keep

/**
 * When logs is absent it defaults to empty, never null.
 */
@Keep
data class AdminStudentActivityLogsResponse(
    val success: Boolean,
    val logs: List<ActivityLog> = emptyList(),
    val message: String? = null
)
