package app.dto

/**
 * Snake-case property names mirror the wire fields one to one. Only result_id, quiz_id and
 * quiz_name lack defaults, so they must be present to construct an item.
 */
data class AdminStudentQuizResultItem(
    val username: String? = null,
    val result_id: Int,
    val quiz_id: Int,
    val quiz_name: String,
    val quiz_type: String = "MINOR",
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
