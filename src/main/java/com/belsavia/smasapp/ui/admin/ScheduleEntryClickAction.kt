package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.ui.schedule.ScheduleClassInfo

/** Opens the selected schedule entry through the screen's existing callback. */
class ScheduleEntryClickAction(
    private val onEntryClick: (ScheduleClassInfo) -> Unit,
    private val info: ScheduleClassInfo
) : () -> Unit {
    /**
     * The same info captured at construction is always passed, whatever the entry shows later.
     */
    override fun invoke() {
        onEntryClick(info)
    }
}
