/*
 * Pairs a required action string with an optional expected status that defaults to null.
 */
package app.dto

data class SharedQuestionModerationActionRequest(
    val action: String,
    val expected_status: String? = null,
)
