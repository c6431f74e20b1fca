/*
 * Loads the schedule agenda for the admin overview when overviewLoads allows a run for the current
 * refresh token under the "agenda" key. It fetches educator class attendance schedules through the
 * passed cache callbacks and writes them into the agenda state. It always ends by clearing the
 * spinner and reporting to overviewCache whether the data was complete.
 */
package com.belsavia.smasapp.ui.admin

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

internal class ScheduleAgendaLoader(
    private val overviewLoads: OverviewLoads,
    private val overviewRefreshToken: Int,
    private val ownerAdminUsername: String,
    private val onGetCachedEducatorClasses: Function2<Any?, Any?, Any?>,
    private val onGetCachedEducatorClassAttendanceSchedules: Function3<Any?, Any?, Any?, Any?>,
    private val onReplaceEducatorClassAttendanceSchedules: Function4<Any?, Any?, Any?, Any?, Any?>,
    private val overviewCache: AdminDashboardState,
    private val scheduleAgendaEntries: AdminDashboardState,
    private val isLoadingScheduleAgenda: AdminDashboardState
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val shouldRun = overviewLoads.shouldLoad(overviewRefreshToken, "agenda")
        if (!shouldRun) {
            return
        }
        var dataLoadedFully = false
        try {
            // The spinner is only shown while there is nothing to display yet
            isLoadingScheduleAgenda.setIsLoadingScheduleAgenda(
                scheduleAgendaEntries.value.isEmpty()
            )
            val schedulesResult = loadEducatorClassAttendanceSchedules(
                ownerAdminUsername = ownerAdminUsername,
                onGetCachedEducatorClasses = onGetCachedEducatorClasses,
                onGetCachedEducatorClassAttendanceSchedules = onGetCachedEducatorClassAttendanceSchedules,
                onReplaceEducatorClassAttendanceSchedules = onReplaceEducatorClassAttendanceSchedules
            )
            val schedules = schedulesResult.first
            val classCount = schedulesResult.second

            // If the coroutine was cancelled during the load this throws before any state is
            // written; the finally block still clears the spinner and records the run as not fully
            // loaded.
            scope.ensureActive()

            // When the second flag is true the run counts as not fully loaded, so the result only
            // fills an empty agenda and never overwrites entries already shown; otherwise it
            // always replaces them.
            if (classCount) {
                if (scheduleAgendaEntries.value.isEmpty()) {
                    scheduleAgendaEntries.value = schedules
                }
            } else {
                scheduleAgendaEntries.value = schedules
            }

            dataLoadedFully = classCount.not()
        } finally {
            isLoadingScheduleAgenda.value = false
            overviewCache.recordRerun(overviewRefreshToken, dataLoadedFully, "agenda")
        }
    }
}
