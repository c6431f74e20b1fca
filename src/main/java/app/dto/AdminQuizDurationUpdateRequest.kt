/*
 * Carries a new quiz duration as a string, with no default.
 */
package app.dto

data class AdminQuizDurationUpdateRequest(
    val duration: String
)
