/*
 * Pairs a required success flag with an optional quiz item and message, both null by default.
 */
package app.dto

data class AdminQuizDetailResponse(
    val success: Boolean,
    val quiz: AdminQuizDetailItem? = null,
    val message: String? = null
)
