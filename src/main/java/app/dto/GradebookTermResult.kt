/*
 * Holds one term's key, name and weight, plus written, performance, exam, initial and final grade
 * values.
 */
package app.dto

/**
 * Each score is nullable and defaults to null, so a missing component stays distinct from zero.
 */
data class GradebookTermResult(
    val key: String = "",
    val name: String = "",
    val weight: Double = 0.0,
    val written: Double? = null,
    val performance: Double? = null,
    val exam: Double? = null,
    val initial_grade: Double? = null,
    val grade: Double? = null
)
