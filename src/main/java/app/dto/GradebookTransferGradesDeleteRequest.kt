package app.dto

/**
 * Request body for deleting transferred gradebook grades of one student
 * for a class and season. `unlock` is optional and defaults to false.
 */
data class GradebookTransferGradesDeleteRequest(
    val class_id: String,
    val student_user_id: Int,
    val season: String,
    val unlock: Boolean = false,
)
