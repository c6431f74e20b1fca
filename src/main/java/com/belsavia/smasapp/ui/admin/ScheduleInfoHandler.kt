/*
 * Handles a tap on a schedule entry by closing the weekly schedule. When the entry has a class ID,
 * it also requests that class and switches to the Classes section.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.ui.schedule.ScheduleClassInfo

private class ScheduleInfoHandler(
    private val showWeeklySchedule: MutableState<Boolean>,
    private val onRequestClassId: (String) -> Unit,
    private val onSelectSection: (AdminSection) -> Unit,
) : (ScheduleClassInfo) -> Unit {
    override fun invoke(info: ScheduleClassInfo) {
        showWeeklySchedule.value = false
        // The ID is trimmed, so " 7A " becomes "7A". A null or blank class_id returns here, which
        // leaves the schedule closed with no navigation.
        val classId = info.schedule.class_id?.trim()?.takeIf { it.isNotBlank() } ?: return
        onRequestClassId(classId)
        onSelectSection(AdminSection.Classes)
    }
}
