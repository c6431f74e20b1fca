package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.ui.schedule.ScheduleClassInfo
import kotlin.jvm.internal.Lambda

/** Closes the dialog, then forwards the chosen schedule entry. */
class ScheduleSelectedAction(
    val onDismiss: () -> Unit,
    val onScheduleClick: (ScheduleClassInfo) -> Unit,
) : Lambda<Unit>(1), (ScheduleClassInfo) -> Unit {
    override fun invoke(info: ScheduleClassInfo) {
        // The dialog is dismissed before the selection is forwarded, so the handler runs after the
        // close has been requested.
        onDismiss()
        onScheduleClick(info)
    }
}
