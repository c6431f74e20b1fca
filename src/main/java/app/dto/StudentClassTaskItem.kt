package app.dto

/**
 * Every field has a default, so an item can be built with no arguments. It then reads as a
 * published, active assignment that takes file submissions, with no due date, no points and no
 * submission. Student status starts as Assigned and student submission stays null until one
 * exists.
 */
data class StudentClassTaskItem(
    val task_id: String = "",
    val class_id: String = "",
    val title: String = "",
    val task_type: String = "Assignment",
    val instructions: String = "",
    val due_at: String? = null,
    val max_points: Double? = null,
    val allow_submission: Boolean = true,
    val allow_late_submission: Boolean = false,
    val allow_resubmit: Boolean = false,
    val submission_type: String = "File",
    val publish_status: String = "Published",
    val published_at: String? = null,
    val reference_link: String = "",
    val status: String = "active",
    val created_at: String? = null,
    val updated_at: String? = null,
    val educator_name: String = "",
    val educator_username: String = "",
    val attachments: List<StudentClassTaskAttachment> = emptyList(),
    val student_submission: StudentTaskSubmissionItem? = null,
    val student_status: String = "Assigned"
)
