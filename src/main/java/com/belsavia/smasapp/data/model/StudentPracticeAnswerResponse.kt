/*
 * Result of submitting a practice answer: only success is required, and every other field is
 * optional.
 */
package com.belsavia.smasapp.data.model

/**
 * newly_unlocked_achievements defaults to an empty list, so callers can iterate it without a null
 * check.
 */
data class StudentPracticeAnswerResponse(
    val success: Boolean,
    val message: String? = null,
    val session_question_id: Int? = null,
    val is_correct: Boolean? = null,
    val correct_answer: Any? = null,
    val explanation: String? = null,
    val session_status: String? = null,

    val xp_earned_this_answer: Int? = null,
    val session_completion_xp: Int? = null,
    val newly_unlocked_achievements: List<StudentPracticeAchievementSummary> = emptyList()
)
