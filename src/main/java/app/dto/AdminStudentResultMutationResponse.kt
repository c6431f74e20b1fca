/*
 * Reports the outcome of a result change; the percentages are strings, the score a nullable
 * Double.
 */
package app.dto

data class AdminStudentResultMutationResponse(
    val success: Boolean,
    val message: String? = null,
    val new_percentage: String? = null,
    val new_percentage_final: String? = null,
    val new_score: Double? = null
)
