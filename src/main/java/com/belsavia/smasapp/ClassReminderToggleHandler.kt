/*
 * Applies a class reminder on/off toggle: the Compose state updates first, then the scheduler gets
 * the same value for the given student username.
 */
package com.belsavia.smasapp

import android.content.Context
import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.notifications.ClassReminderScheduler

internal class ClassReminderToggleHandler(val classReminderContext: Context, val currentStudentUsername: String, val classReminderAlarmEnabled: MutableState<Boolean>) : (Boolean) -> Unit {
    override operator fun invoke(enabled: Boolean) {
        classReminderAlarmEnabled.value = enabled
        ClassReminderScheduler.setEnabled(classReminderContext, currentStudentUsername, enabled)
    }
}
