/*
 * Snapshots the holiday list, filters out the matching ID at once, and then calls the delete
 * endpoint.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.network.AdminApiClient
import app.dto.AdminCalendarHolidayItem

/**
 * Deletes a holiday from the calendar, with optimistic UI and revert-on-failure.
 */
internal suspend fun refreshAdminCalendarHolidaysJob(
    holidayId: Int,
    activity: MainActivity,
    forceAdminSessionExpiredLogout: (String?) -> Unit,
    adminCalendarHolidays: MutableState<List<AdminCalendarHolidayItem>>,
) {
    // This snapshot is the only rollback point, and every failure path restores it.
    val previousHolidays = adminCalendarHolidays.value
    adminCalendarHolidays.value = previousHolidays.filterNot { it.holiday_id == holidayId }
    try {
        val response = AdminApiClient.getAdminApiService().deleteAdminCalendarHoliday(holidayId)
        // Success needs both an HTTP success status and a body whose success flag is true; a null
        // body or a false flag counts as failure.
        if (response.isSuccessful && response.body()?.success == true) {
            return
        }
        // An unauthorized status also forces logout, but the list is still restored afterwards.
        if (activity.isUnauthorizedStatus(response.code())) {
            forceAdminSessionExpiredLogout(null)
        }
        adminCalendarHolidays.value = previousHolidays
    } catch (e: Exception) {
        // The exception is not rethrown; restoring the list is the only handling.
        adminCalendarHolidays.value = previousHolidays
    }
}
