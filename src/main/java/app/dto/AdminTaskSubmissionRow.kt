package app.dto

/**
 * A row with no submission keeps the default status "Assigned" and an empty student.
 */
data class AdminTaskSubmissionRow(
    val student: AdminTaskSubmissionStudent = AdminTaskSubmissionStudent(),
    val submission: AdminTaskSubmissionItem? = null,
    val status: String = "Assigned",
)
