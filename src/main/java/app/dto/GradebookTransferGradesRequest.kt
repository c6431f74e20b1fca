/*
 * Carries one student's grades for a class and season, with the given mode and scale.
 */
package app.dto

/**
 * Grades left out stay null, text fields empty and unlock false.
 */
data class GradebookTransferGradesRequest(
    val class_id: String,
    val student_user_id: Int,
    val season: String,
    val mode: String,
    val scale: String,
    val period_grade: Double? = null,
    val written: Double? = null,
    val performance: Double? = null,
    val exam: Double? = null,
    val source_school: String = "",
    val document_note: String = "",
    val unlock: Boolean = false
)
