/*
 * Bundles a student's dashboard data; all four fields are required and have no defaults.
 */
package com.belsavia.smasapp.data.model

data class DashboardResponse(
    val student_profile: StudentData,
    val performance: List<SubjectPerformanceData>,
    val live_class: LiveClassData,
    val quizzes: List<QuizSummaryData>
)
