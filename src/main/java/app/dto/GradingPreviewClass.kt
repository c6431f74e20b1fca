/*
 * One class's grading preview counts; every field defaults to empty or zero.
 */
package app.dto

data class GradingPreviewClass(
    val class_id: String = "",
    val class_name: String = "",
    val students: Int = 0,
    val students_changed: Int = 0
)
