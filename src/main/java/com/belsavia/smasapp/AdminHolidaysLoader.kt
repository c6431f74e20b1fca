/*
 * Creates a calendar holiday on the server for a date key and label, then merges the returned
 * holiday into the local list. Any exception is swallowed, both from the request and from handling
 * the response. An unauthorized status forces a session-expired logout.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import app.dto.AdminCalendarHolidayCreateRequest
import app.dto.AdminCalendarHolidayItem
import com.belsavia.smasapp.network.AdminApiClient

suspend fun AdminHolidaysLoader(
    activity: MainActivity,
    forceAdminSessionExpiredLogout: (Any?) -> Unit,
    adminCalendarHolidays: MutableState<List<AdminCalendarHolidayItem>>,
    dateKey: String,
    label: String
) {
    val response = try {
        AdminApiClient.adminApiService.createHoliday(
            request = AdminCalendarHolidayCreateRequest(
                date_key = dateKey,
                label = label
            )
        )
    } catch (e: Exception) {
        // If the request throws, the function returns quietly and the local list is not changed.
        return
    }
    try {
        // Success needs both an HTTP success status and a body whose success flag is true.
        val ok = response.isSuccessful && response.body()?.success == true
        if (ok) {
            val created = response.body()?.holiday
            if (created != null) {
                // Entries with the same id are dropped before the created one is added. For
                // example, if the list holds id 7 and the server returns id 7 with a new key, only
                // the new entry remains. The list is then re-sorted by comparing date_key strings.
                adminCalendarHolidays.value = (adminCalendarHolidays.value.filterNot { it.holiday_id == created.holiday_id } + created).sortedBy { holiday -> holiday.date_key }
            }
        } else if (activity.isUnauthorizedStatus(response.code())) {
            // Failures that the activity does not classify as unauthorized change nothing.
            forceAdminSessionExpiredLogout(null)
        }
    } catch (e: Exception) {
    }
}
