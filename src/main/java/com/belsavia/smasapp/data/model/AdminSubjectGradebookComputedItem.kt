package com.belsavia.smasapp.data.model

/**
 * Every grade is nullable and defaults to null, so a missing or not yet computed value stays
 * distinct from zero.
 */
data class AdminSubjectGradebookComputedItem(
    val midterm_performance: Double? = null,
    val midterm_exam: Double? = null,
    val midterm_final_grade: Double? = null,
    val final_performance: Double? = null,
    val final_exam: Double? = null,
    val final_season_grade: Double? = null,
    val overall_final_grade: Double? = null
)
