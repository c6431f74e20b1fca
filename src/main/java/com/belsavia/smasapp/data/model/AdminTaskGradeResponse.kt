/*
 * Wraps a grading reply, and the submission and message stay null unless they are supplied.
 */
package com.belsavia.smasapp.data.model

data class AdminTaskGradeResponse(
    val success: Boolean,
    val submission: AdminTaskSubmissionItem? = null,
    val message: String? = null
)
