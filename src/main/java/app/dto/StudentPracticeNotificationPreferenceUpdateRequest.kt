/*
 * Both preferences default to null, so a request may carry either flag alone.
 */
package app.dto

data class StudentPracticeNotificationPreferenceUpdateRequest(
    val weekly_recap_enabled: Boolean? = null,
    val practice_reminders_enabled: Boolean? = null,
)
