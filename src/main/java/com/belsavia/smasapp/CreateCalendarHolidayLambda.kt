/*
 * Binds a fixed date key and label to a suspend holiday-creating callback, so it runs as a
 * coroutine block.
 */
package com.belsavia.smasapp

import kotlinx.coroutines.CoroutineScope

class CreateCalendarHolidayLambda(
    private val createCalendarHoliday: suspend (String, String) -> Unit,
    private val dateKey: String,
    private val label: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        createCalendarHoliday(dateKey, label)
    }
}
