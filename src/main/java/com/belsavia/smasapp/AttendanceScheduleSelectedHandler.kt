/*
 * Handles a schedule being picked in the admin attendance view. It stores the chosen schedule in
 * shared Compose state, then launches an attendance refresh for that schedule on the given scope.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Lambda

/**
 * Lambda helper class that handles the attendance schedule selected action.
 */
class AttendanceScheduleSelectedHandler(
    private val coroutineScope: CoroutineScope,
    private val adminSelectedAttendanceSchedule: MutableState<String?>,
    private val refreshAdminAttendance: suspend (String, Boolean) -> Unit,
) : Lambda<Unit>(1), Function1<String, Unit> {
    override fun invoke(schedule: String) {
        adminSelectedAttendanceSchedule.value = schedule
        // The state is assigned before the launch, so it already holds the new schedule when the
        // refresh starts.
        coroutineScope.launch(block = { RefreshAdminAttendanceSuspendLambda(refreshAdminAttendance, schedule)(this) })
    }
}
