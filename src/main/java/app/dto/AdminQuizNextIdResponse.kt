/*
 * Holds a success flag, a quiz ID that is null when absent, and an optional message.
 */
package app.dto

data class AdminQuizNextIdResponse(
    val success: Boolean,
    val quiz_id: Int? = null,
    val message: String? = null,
)
