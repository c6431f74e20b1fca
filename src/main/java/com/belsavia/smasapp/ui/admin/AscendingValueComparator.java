/*
 * Comparator that orders AdminCalendarHolidayItem objects by date key.
 */
package com.belsavia.smasapp.ui.admin;

import app.dto.AdminCalendarHolidayItem;
import java.util.Comparator;

public final class AscendingValueComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        // Passes the first item's key before the second's. Any other element type throws
        // ClassCastException.
        return Z4.s4.b(((AdminCalendarHolidayItem) obj).getDateKey(), ((AdminCalendarHolidayItem) obj2).getDateKey());
    }
}
