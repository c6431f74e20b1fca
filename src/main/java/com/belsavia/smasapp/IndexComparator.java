/*
 * Orders holiday calendar items by handing their date keys, first argument first, to Z4.s4.b.
 */
package com.belsavia.smasapp;

import app.dto.AdminCalendarHolidayItem;
import java.util.Comparator;

public final class IndexComparator implements Comparator {
    @Override
    public final int compare(Object t, Object t1) {
        return Z4.s4.b(((AdminCalendarHolidayItem) t).getDateKey(), ((AdminCalendarHolidayItem) t1).getDateKey());
    }
}
