/*
 * Holds per-subject quiz totals as doubles, with minor, midterm and final percentages kept as
 * strings.
 */
package com.belsavia.smasapp.data.model

data class SubjectPerformanceData(
    val subject_code: String,
    val quizzes_taken: Int,
    val total_score_earned: Double,
    val total_score_possible: Double,
    val minor_percentage: String,
    val midterm_percentage: String,
    val final_percentage: String
)
