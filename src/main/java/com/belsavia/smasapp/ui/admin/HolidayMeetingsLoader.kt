package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.LocalContext
import app.dto.ScheduleHolidayMeetingsResponse
import com.belsavia.smasapp.ui.schedule.HolidayMeetingsCache
import com.belsavia.smasapp.ui.schedule.ScheduleUtils
import kotlinx.coroutines.withTimeout

/**
 * Loads the admin's holiday meetings, publishes them as a map and passes them on for the class reminders.
 */
@Composable
private fun HolidayMeetingsLoader(
    ownerAdminUsername: String,
    holidayMeetings: MutableState<Map<String, String>>,
) {
    val classReminderContext = LocalContext.current
    // Keyed on the username, so a new admin restarts the fetch and cancels the previous one.
    LaunchedEffect(ownerAdminUsername) {
        // A blank username never fetches, leaving the previous map in place.
        if (ownerAdminUsername.isBlank()) return@LaunchedEffect

        // Failures and timeouts are ignored; only a successful response is used.
        val fetched: ScheduleHolidayMeetingsResponse? = runCatching {
            // A request over 10 seconds throws a timeout, which runCatching turns into null.
            withTimeout(10_000L) {
                NetworkClient.scheduleService.getHolidayMeetings()
            }
        }.getOrNull()
            ?.takeIf { it.isSuccessful }
            ?.body()
            ?.takeIf { it.success }

        // Both the published map and the cache change only on a successful response; failures keep
        // the old values.
        if (fetched != null) {
            holidayMeetings.value = ScheduleUtils.buildHolidayMap(fetched.holidayMeetings)
            HolidayMeetingsCache.saveMeetings(classReminderContext, ownerAdminUsername, fetched.holidayMeetings)
        }
    }
}
