/*
 * Holds the outcome of importing one offline exam result.
 */
package app.dto

/**
 * Every field has a default, so an empty instance reads as an unsuccessful, non-duplicate import.
 */
data class OfflineExamResultImportResponse(
    val success: Boolean = false,
    val message: String? = null,
    val code: String? = null,
    val duplicate: Boolean = false,
    val result_id: Int? = null,
    val score: Double? = null,
    val total: Double? = null,
    val percentage: String? = null,
    val attempt_number: Int? = null,
    val date_taken: String? = null,
    val existing: OfflineExamExistingResult? = null
)
