package app.dto

/**
 * Summary defaults to a fresh empty instance rather than null, so callers can read it directly.
 */
data class AdminTaskSubmissionsResponse(
    val success: Boolean,
    val task: AdminClassTaskItem? = null,
    val summary: AdminClassTaskSubmissionSummary = AdminClassTaskSubmissionSummary(),
    val submissions: List<AdminTaskSubmissionRow> = emptyList(),
    val message: String? = null
){  
    /**
     * Returns a copy with only the submissions replaced; task, summary and message are kept as
     * they were.
     */
    fun withSubmissions(submissions: List<AdminTaskSubmissionRow>): AdminTaskSubmissionsResponse = copy(submissions = submissions)
}
