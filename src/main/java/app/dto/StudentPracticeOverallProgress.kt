/*
 * Summarizes a student's practice totals across sessions.
 */
package app.dto

/**
 * overall_accuracy stays null rather than zero when unknown, and evidence defaults to LIMITED.
 */
data class StudentPracticeOverallProgress(
    val completed_sessions: Int = 0,
    val active_sessions: Int = 0,
    val questions_answered: Int = 0,
    val correct_answers: Int = 0,
    val incorrect_answers: Int = 0,
    val overall_accuracy: Double? = null,
    val evidence: String = "LIMITED",
    val last_practice_at: String? = null
)
