package app.dto

/**
 * Every field has a default, so an instance can be built with no arguments and any field left out
 * falls back to it. A new item starts as a "Draft" "Assignment" with "Text" submissions allowed,
 * late submission and resubmission off, and no attachments.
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
