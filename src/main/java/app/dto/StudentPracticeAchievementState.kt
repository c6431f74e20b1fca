/*
 * Describes one achievement by code, title and description; it starts locked, with no unlock time.
 */
package app.dto

data class StudentPracticeAchievementState(
    val code: String,
    val title: String,
    val description: String,
    val unlocked: Boolean = false,
    val unlocked_at: String? = null,
)
