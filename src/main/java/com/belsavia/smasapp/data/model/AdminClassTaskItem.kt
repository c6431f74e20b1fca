/*
 * Describes one task posted to a class, with its grading, submission and publishing settings, its
 * attached files and a submission summary.
 */
package com.belsavia.smasapp.data.model

/**
 * Every property has a default, so calling the constructor with no arguments gives a Draft
 * Assignment with Text submission and submissions allowed, author id 0 and empty strings, while
 * the nullable fields stay null.
 */
data class AdminClassTaskItem(
    val task_id: String = "",
    val class_id: String = "",
    val author_user_id: Int = 0,
    val title: String = "",
    val task_type: String = "Assignment",
    val instructions: String = "",
    val due_at: String? = null,
    val max_points: Double? = null,
    val gradebook_season: String? = null,
    val gradebook_group: String? = null,
    val gradebook_assessment_id: Int? = null,
    val allow_submission: Boolean = true,
    val allow_late_submission: Boolean = false,
    val allow_resubmit: Boolean = false,
    val submission_type: String = "Text",
    val publish_status: String = "Draft",
    val published_at: String? = null,
    val reference_link: String = "",
    val status: String = "active",
    val created_at: String? = null,
    val updated_at: String? = null,
    val attachments: List<AdminClassTaskAttachment> = emptyList(),
    val submission_summary: AdminClassTaskSubmissionSummary = AdminClassTaskSubmissionSummary()
)
