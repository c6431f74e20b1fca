/*
 * Bundles a student's profile, subject performance, live class and quiz summaries; no field has a
 * default, so all four must be given.
 */
package app.dto

data class DashboardResponse(
    val student_profile: StudentData,
    val performance: List<SubjectPerformanceData>,
    val live_class: LiveClassData,
    val quizzes: List<QuizSummaryData>
)
