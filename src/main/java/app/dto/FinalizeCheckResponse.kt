/*
 * Result of a finalize check for one class: student count, missing grades, open columns,
 * finalization stamps, and a ready flag that defaults to false.
 */
package app.dto

data class FinalizeCheckResponse(
    val success: Boolean = false,
    val message: String? = null,
    val class_id: String? = null,
    val grades_finalized_at: String? = null,
    val grades_finalized_by: String? = null,
    val students: Int = 0,
    val missing_grades: List<FinalizeMissingGrade> = emptyList(),
    val open_columns: List<String> = emptyList(),
    val ready: Boolean = false
)
