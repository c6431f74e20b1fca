/*
 * Turns the suspend holiday creator into a plain two-argument callback that launches it in the
 * given scope; the name may be null.
 */
package com.belsavia.smasapp

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class DateKeyHolidayLauncher(
    private val coroutineScope: CoroutineScope,
    private val createCalendarHoliday: suspend (String, String?) -> Unit
) : (String, String?) -> Unit {
    override fun invoke(dateKey: String, name: String?) {
        coroutineScope.launch { createCalendarHoliday(dateKey, name) }
    }
}
