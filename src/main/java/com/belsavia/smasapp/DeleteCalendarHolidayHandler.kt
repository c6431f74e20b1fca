/*
 * Launches deletion of a calendar holiday by id in the given scope, wrapping the suspend lambda in
 * DeleteHolidayCoroutine so callers need not suspend.
 */
package com.belsavia.smasapp

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DeleteCalendarHolidayHandler(
    private val coroutineScope: CoroutineScope,
    private val deleteCalendarHoliday: suspend (Int) -> Unit
) : Function1<Int, Unit> {
    override fun invoke(holidayId: Int) {
        // Returns at once; errors are not returned to the caller.
        coroutineScope.launch {
            DeleteHolidayCoroutine(
                deleteCalendarHoliday = deleteCalendarHoliday,
                holidayId = holidayId
            )()
        }
    }
}
