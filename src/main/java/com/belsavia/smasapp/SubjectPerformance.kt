/*
 * One subject's performance row: the quiz count is an Int and the scores are strings.
 */
package com.belsavia.smasapp

data class SubjectPerformance(
    val code: String,
    val quizzesTaken: Int,
    val totalScore: String,
    val minor: String,
    val midterm: String,
    val final: String
)
