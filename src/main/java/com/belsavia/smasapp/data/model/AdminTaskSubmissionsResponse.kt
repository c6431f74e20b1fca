/*
 * Wraps a task submissions reply; summary and rows default to empty when the reply omits them.
 */
package com.belsavia.smasapp.data.model

data class AdminTaskSubmissionsResponse(
    val success: Boolean,
    val task: AdminClassTaskItem? = null,
    val summary: AdminClassTaskSubmissionSummary = AdminClassTaskSubmissionSummary(),
    val submissions: List<AdminTaskSubmissionRow> = emptyList(),
    val message: String? = null
){
    /**
     * Copies the reply with only the rows replaced; all other fields stay unchanged.
     */
    fun withSubmissions(submissions: List<AdminTaskSubmissionRow>): AdminTaskSubmissionsResponse = copy(submissions = submissions)
}
