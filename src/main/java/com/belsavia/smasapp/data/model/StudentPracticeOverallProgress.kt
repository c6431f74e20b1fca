/*
 * Aggregate practice counters for one student; each counter defaults to zero.
 */
package com.belsavia.smasapp.data.model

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
