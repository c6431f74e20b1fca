/*
 * Sums up one subject by code, titles, counts and an optional average percentage.
 */
package com.belsavia.smasapp.ui.admin

private data class AdminSubjectSummary(
    val subjectCode: String,
    val subjectTitle: String,
    val subjectDisplay: String,
    val totalStudents: Int,
    val totalAssessments: Int,
    val averageFinalPercentage: Double?
)
