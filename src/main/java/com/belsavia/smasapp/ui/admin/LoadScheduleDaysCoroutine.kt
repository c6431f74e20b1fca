package com.belsavia.smasapp.ui.admin

import android.content.Context
import com.belsavia.smasapp.ui.schedule.PhHolidayRepository

/**
 * Requests holiday data for the current year and the next one.
 */
class LoadScheduleDaysCoroutine(private val context: Context) {
    suspend fun load() {
        val currentYear = PhHolidayRepository.getCurrentYear()
        val years = listOf(currentYear, currentYear + 1)
        // force = false lets the repository keep data it already has for these years.
        PhHolidayRepository.refreshHolidays(context, years, force = false)
    }
}
