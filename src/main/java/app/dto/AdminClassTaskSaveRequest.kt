/*
 * Holds the data for saving a class task; only title must be given, and each other field takes the
 * default shown when a caller leaves it out.
 */
package app.dto

data class AdminClassTaskSaveRequest(
    val title: String,
    val task_type: String = "Assignment",
    val instructions: String = "",
    val due_at: String? = null,
    val max_points: Double? = null,
    val gradebook_season: String? = null,
    val gradebook_group: String? = null,
    val allow_submission: Boolean = true,
    val allow_late_submission: Boolean = false,
    val allow_resubmit: Boolean = false,
    val submission_type: String = "Text",
    val publish_status: String = "Draft",
    val reference_link: String = ""
)
