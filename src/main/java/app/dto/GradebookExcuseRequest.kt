/*
 * Carries a gradebook excuse for one student in one class; status is nullable.
 */
package app.dto

data class GradebookExcuseRequest(
    val class_id: String,
    val student_user_id: Int,
    val status: String?
)
