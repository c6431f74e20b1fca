/*
 * A student's practice engagement: XP, streaks, session and answer counts, level progress,
 * achievements and an optional due summary.
 */
package app.dto

/**
 * Every numeric field defaults to zero except current_level, which defaults to 1; achievements
 * default to an empty list.
 */
data class StudentPracticeEngagementResponse(
    val success: Boolean,
    val message: String? = null,
    val total_xp: Int = 0,
    val current_streak: Int = 0,
    val longest_streak: Int = 0,
    val completed_sessions: Int = 0,
    val questions_answered: Int = 0,
    val correct_answers: Int = 0,
    val current_level: Int = 1,
    val current_level_start_xp: Int = 0,
    val next_level_xp: Int = 0,
    val xp_into_level: Int = 0,
    val xp_needed_for_next_level: Int = 0,
    val achievements: List<StudentPracticeAchievementState> = emptyList(),
    // Read by the progress hub's "Practice due" figure (ProgressSummary); absent means none.
    val due: StudentPracticeDue? = null
)
