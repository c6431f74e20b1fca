/*
 * Reconciles the scheduled class reminders with the current list of occurrences. The on/off flag
 * is read from Compose state at the moment of the call.
 */
package com.belsavia.smasapp

import android.content.Context
import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.notifications.ClassReminderOccurrence
import com.belsavia.smasapp.notifications.ClassReminderScheduler

internal class ScheduleClassRemindersJob(
    private val context: Context,
    private val currentStudentUsername: String?,
    private val classReminderOccurrences: List<ClassReminderOccurrence>,
    private val classReminderAlarmEnabled: MutableState<Boolean>,
) {
    operator fun invoke() {
        val isEnabled = this.classReminderAlarmEnabled.value
        ClassReminderScheduler.reconcile(
            context = this.context,
            ownerAdminUsername = this.currentStudentUsername.orEmpty(),
            enabled = isEnabled,
            occurrences = this.classReminderOccurrences,
        )
    }
}
