/*
 * Reports success plus an optional message, error code, quiz id, version and check.
 */
package app.dto

/**
 * Only success is required; every other field defaults to null.
 */
data class ExamRevisionDetailResponse(
    val success: Boolean,
    val message: String? = null,
    val error_code: String? = null,
    val quiz_id: Int? = null,
    val version: ExamRevisionVersion? = null,
    val check: ExamRevisionCheck? = null
)
