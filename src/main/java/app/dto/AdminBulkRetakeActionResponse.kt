/*
 * Reports whether a bulk retake action succeeded, with an optional message and a processed count
 * that defaults to zero.
 */
package app.dto

data class AdminBulkRetakeActionResponse(
    val success: Boolean,
    val message: String? = null,
    val processed_count: Int = 0
)
