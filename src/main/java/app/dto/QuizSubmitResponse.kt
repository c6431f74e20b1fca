/*
 * Holds a quiz submission reply in which every field is nullable, and score and total are strings,
 * not numbers.
 */
package app.dto

data class QuizSubmitResponse(
    val success: Boolean? = null,
    val message: String? = null,
    val score: String? = null,
    val total: String? = null,
    val score_band: String? = null
)
