/*
 * One quiz result row pairing student identity with that attempt's score, timing and attempt
 * counts.
 */
package app.dto

/**
 * Only username, full_name, result_id, quiz_id and quiz_name are required; numeric fields default
 * to zero, except attempt_number and total_attempts, which default to 1.
 */
data class AdminGradebookResultRow(
    val username: String,
    val full_name: String,
    val student_id: String? = null,
    val course: String? = null,
    val semester: String? = null,
    val school_year: String? = null,
    val avatar_url: String? = null,
    val result_id: Int,
    val quiz_id: Int,
    val quiz_name: String,
    val subject_code: String? = null,
    val score: Double = 0.0,
    val total: Double = 0.0,
    val duration: String? = null,
    val time_spent_seconds: Int = 0,
    val time_spent_label: String? = null,
    val percentage: String? = null,
    val percentage_final: String? = null,
    val date_taken: String? = null,
    val remarks: String? = null,
    val retake_label: String? = null,
    val attempt_number: Int = 1,
    val total_attempts: Int = 1
)
