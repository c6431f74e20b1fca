/*
 * Only success lacks a default; weekly recap defaults on, while practice reminders default off.
 */
package app.dto

data class StudentPracticeNotificationPreferenceResponse(
    val success: Boolean,
    val message: String? = null,
    val weekly_recap_enabled: Boolean = true,
    val practice_reminders_enabled: Boolean = false
)
