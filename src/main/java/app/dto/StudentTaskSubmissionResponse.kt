package app.dto

/**
 * Task and submission stay null when absent, so check before use.
 */
data class StudentTaskSubmissionResponse(
    val success: Boolean,
    val task: StudentClassTaskItem? = null,
    val submission: StudentTaskSubmissionItem? = null,
    val student_status: String? = null,
    val message: String? = null
)
