/*
 * Reports a student's practice notification settings.
 */
package com.belsavia.smasapp.data.model

/**
 * Unset flags default to weekly recaps on and reminders off.
 */
data class StudentPracticeNotificationPreferenceResponse(
    val success: Boolean,
    val message: String? = null,
    val weekly_recap_enabled: Boolean = true,
    val practice_reminders_enabled: Boolean = false
)
