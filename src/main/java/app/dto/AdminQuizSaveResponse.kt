/*
 * Result of saving a quiz: a success flag, plus an optional message and quiz id.
 */
package app.dto

data class AdminQuizSaveResponse(
    val success: Boolean,
    val message: String? = null,
    val quiz_id: Int? = null
)
