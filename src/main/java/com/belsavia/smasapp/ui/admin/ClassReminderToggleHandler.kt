package com.belsavia.smasapp.ui.admin

import android.content.Context
import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.notifications.ClassReminderScheduler

/** Updates the alarm toggle state and passes the new setting to the class reminder scheduler. */
class ClassReminderToggleHandler(
    private val context: Context,
    private val ownerAdminUsername: String,
    private val classReminderAlarmEnabled: MutableState<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        // The local toggle is updated before the scheduler is called, so the switch reflects the
        // choice even before any scheduling is done.
        classReminderAlarmEnabled.value = enabled
        ClassReminderScheduler.setEnabled(
            context = context,
            ownerAdminUsername = ownerAdminUsername,
            enabled = enabled
        )
    }
}
