package app.dto

/**
 * Every field defaults to zero or empty, so missing values still deserialize.
 */
data class AdminTaskSubmissionStudent(
    val user_id: Int = 0,
        val username: String = "",
    val full_name: String = "",
    val student_id: String = "",
    val course: String = ""
)
