/*
 * Carries one class's term grade-finalization state: identity strings, an optional finalization
 * timestamp, and nullable student, missing-grade and open-column counts with a ready flag.
 */
package app.dto

/**
 * Every field has a default, so an instance builds with no arguments, and null counts stay
 * distinct from zero.
 */
data class TermFinalizeClass(
    val class_id:            String = "",
    val class_name:          String = "",
    val section:             String = "",
    val subject_code:        String = "",
    val grades_finalized_at: String? = null,
    val students:            Int? = null,
    val missing_grades:      Int? = null,
    val open_columns:        Int? = null,
    val ready:               Boolean? = null
)
