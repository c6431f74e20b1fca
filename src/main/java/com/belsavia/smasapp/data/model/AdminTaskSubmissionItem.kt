/*
 * Holds one task submission: responses, grade fields and attachments.
 */
package com.belsavia.smasapp.data.model

/**
 * score, graded_at and graded_by_user_id are nullable and default to null; status defaults to
 * Submitted, attachments to empty.
 */
data class AdminTaskSubmissionItem(
    val submission_id: String = "",
    val task_id: String = "",
    val student_user_id: Int = 0,
    val submitted_at: String? = null,
    val text_response: String = "",
    val link_response: String = "",
    val status: String = "Submitted",
    val score: Double? = null,
    val feedback: String = "",
    val graded_at: String? = null,
    val graded_by_user_id: Int? = null,
    val updated_at: String? = null,
    val attachments: List<AdminTaskSubmissionAttachment> = emptyList()
)
