/*
 * Object form of the given suspending holiday refresh, which it simply calls.
 */
package com.belsavia.smasapp

class RefreshCalendarHolidaysCoroutine(private val refreshCalendarHolidays: suspend () -> Unit) : suspend () -> Unit {
    override suspend operator fun invoke() {
        refreshCalendarHolidays()
    }
}
