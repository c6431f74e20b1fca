/*
 * Reports the result of one practice answer: whether it was correct, the XP earned and any
 * achievements unlocked.
 */
package app.dto

/**
 * correct_answer is typed Any? because its shape can vary, and the achievements list defaults to
 * empty rather than null.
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
