/*
 * Captures a holiday id in a coroutine body that deletes that calendar holiday.
 */
package com.belsavia.smasapp

import kotlinx.coroutines.CoroutineScope

fun DeleteHolidayCoroutine(
    deleteCalendarHoliday: suspend (Int) -> Unit,
    holidayId: Int
): suspend CoroutineScope.() -> Unit = {
    deleteCalendarHoliday(holidayId)
}
