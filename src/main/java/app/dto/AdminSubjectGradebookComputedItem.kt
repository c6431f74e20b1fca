/*
 * Holds computed gradebook values for the midterm and final periods, plus an overall final grade.
 */
package app.dto

/**
 * Every value is a nullable Double that defaults to null, so a grade that is not supplied stays
 * null rather than becoming zero.
 */
data class AdminSubjectGradebookComputedItem(
    val midterm_written: Double? = null,
    val final_written: Double? = null,
    val midterm_performance: Double? = null,
    val midterm_exam: Double? = null,
    val midterm_final_grade: Double? = null,
    val final_performance: Double? = null,
    val final_exam: Double? = null,
    val final_season_grade: Double? = null,
    val overall_final_grade: Double? = null
)
