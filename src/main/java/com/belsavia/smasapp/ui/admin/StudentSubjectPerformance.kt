/*
 * Holds one subject's performance; only subjectCode is readable from outside, though all five
 * fields count in equality.
 */
package com.belsavia.smasapp.ui.admin

data class StudentSubjectPerformance(
    val subjectCode: String,
    private val quizzesTaken: Int,
    private val assessmentBreakdown: List<Pair<String, String>>,
    private val totalScoreText: String,
    private val percentageText: String,
)
