/*
 * Orders holiday items by date_key using compareValues, ascending, with a null key, should one
 * occur, sorted first.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.AdminCalendarHolidayItem

private class HolidayDateKeyComparator : Comparator<AdminCalendarHolidayItem> {
    override fun compare(first: AdminCalendarHolidayItem, second: AdminCalendarHolidayItem): Int {
        return compareValues(first.date_key, second.date_key)
    }
}
