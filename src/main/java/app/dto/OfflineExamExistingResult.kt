/*
 * Holds an earlier offline exam result; all four fields default to null.
 */
package app.dto

data class OfflineExamExistingResult(
    val score: Double? = null,
    val total: Double? = null,
    val date_taken: String? = null,
    val attempt_number: Int? = null
)
