/*
 * Holds one subject's quiz count, its earned and possible score totals as doubles, and three
 * percentages kept as strings.
 */
package app.dto

data class SubjectPerformanceData(val subject_code: String, val quizzes_taken: Int, val total_score_earned: Double, val total_score_possible: Double, val minor_percentage: String, val midterm_percentage: String, val final_percentage: String)
