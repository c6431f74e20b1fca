/*
 * Holds one week's practice recap. Only success is required, so a failure reply can carry just a
 * message while every count defaults to zero and every list to empty.
 */
package app.dto

data class StudentPracticeWeeklyRecapResponse(
    val success: Boolean,
    val message: String? = null,
    val week_start: String? = null,
    val week_end: String? = null,
    val week_offset: Int = 0,

    val completed_sessions: Int = 0,
    val questions_answered: Int = 0,
    val correct_answers: Int = 0,
    val incorrect_answers: Int = 0,
    val practice_accuracy: Double? = null,
    val practice_days: Int = 0,
    val current_streak: Int = 0,
    val xp_earned_this_week: Int = 0,

    val topics_practiced: List<StudentPracticeTopicRecap> = emptyList(),
    val recent_sessions: List<StudentPracticeHistoryItem> = emptyList(),
    val recommended_next_practice: StudentPracticeRecommendedNextPractice? = null
)
