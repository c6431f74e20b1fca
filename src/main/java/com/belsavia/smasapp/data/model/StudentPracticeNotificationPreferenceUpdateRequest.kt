/*
 * Request body for updating practice notification settings; each flag defaults to null.
 */
package com.belsavia.smasapp.data.model

data class StudentPracticeNotificationPreferenceUpdateRequest(
    val weekly_recap_enabled: Boolean? = null,
    val practice_reminders_enabled: Boolean? = null
)
