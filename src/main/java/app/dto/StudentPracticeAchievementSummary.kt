/*
 * Holds a practice achievement's code, title and description, none of them nullable or defaulted.
 */
package app.dto

data class StudentPracticeAchievementSummary(
    val code: String,
    val title: String,
    val description: String
)
