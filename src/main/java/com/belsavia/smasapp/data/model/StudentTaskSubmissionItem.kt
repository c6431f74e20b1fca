/*
 * Holds one student's submission for a task: text and link answers, grading results and attached
 * files.
 */
package com.belsavia.smasapp.data.model

/**
 * Every field has a default: status starts as Submitted, attachments start empty, and score,
 * grader and most timestamps are null.
 */
data class StudentTaskSubmissionItem(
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
    val attachments: List<StudentTaskSubmissionAttachment> = emptyList()
)
