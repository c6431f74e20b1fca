/*
 * Each invocation launches a new coroutine in the given scope, which runs the suspend refresh
 * through RefreshCalendarHolidaysCoroutine, so the caller never blocks.
 */
package com.belsavia.smasapp

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Lambda

class LaunchCalendarHolidayRefresh(
    private val coroutineScope: CoroutineScope,
    private val refreshCalendarHolidays: suspend () -> Unit
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        coroutineScope.launch(block = { RefreshCalendarHolidaysCoroutine(refreshCalendarHolidays)() })
    }
}
