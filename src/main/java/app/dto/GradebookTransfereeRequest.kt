/*
 * Sets one class student's transferee flag; from_school, start_date and notes default to empty
 * strings.
 */
package app.dto

data class GradebookTransfereeRequest(
    val class_id: String,
    val student_user_id: Int,
    val is_transferee: Boolean,
    val from_school: String = "",
    val start_date: String = "",
    val notes: String = "",
)
