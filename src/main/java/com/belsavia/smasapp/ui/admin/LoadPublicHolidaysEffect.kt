package com.belsavia.smasapp.ui.admin

import android.content.Context
import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.ui.schedule.PhHoliday
import com.belsavia.smasapp.ui.schedule.PhHolidayRepository

// Shows the cached holidays for the shown year and the next one at once, then
// refreshes them and reloads from the cache if the refresh reports success.
suspend fun loadPublicHolidaysEffect(
    shownYear: Int,
    context: Context,
    phHolidaysState: MutableState<Map<String, PhHoliday>>,
) {
    // The following year is loaded too; for shownYear 2030 this is 2030 and 2031.
    val yearsToLoad = listOf(shownYear, shownYear + 1)
    val cached = PhHolidayRepository.loadHolidaysForYears(context, yearsToLoad)
    // Cached data is shown before the refresh so the screen is filled without waiting on it.
    phHolidaysState.value = cached
    val refreshed = PhHolidayRepository.refreshHolidays(context, yearsToLoad, force = false)
    // On a failed or skipped refresh the cached values stay as shown.
    if (refreshed) {
        phHolidaysState.value = PhHolidayRepository.loadHolidaysForYears(context, yearsToLoad)
    }
}
