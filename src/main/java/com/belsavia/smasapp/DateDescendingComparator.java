/*
 * Orders StudentAggregatedMaterial items by the time parsed from their material's date text,
 * passing the second item's time before the first's to Z4.s4.b.
 */
package com.belsavia.smasapp;

import java.util.Comparator;
import java.util.Date;

public final class DateDescendingComparator implements Comparator {
    @Override
    public final int compare(Object t, Object t1) {
        // Newest first; a missing date counts as 0.
        Date date = AssignmentScreensKt.parseDate(((StudentAggregatedMaterial) t1).getMaterial().getDateText());
        Long v1;
        // Text for which parseDate returns null maps to 0, the epoch time, so such items tie with
        // each other and with an item dated exactly at the epoch.
        Long v0 = date != null ? Long.valueOf(date.getTime()) : Long.valueOf(0L);
        Date date1 = AssignmentScreensKt.parseDate(((StudentAggregatedMaterial) t).getMaterial().getDateText());
        if(date1 != null)
            v1 = Long.valueOf(date1.getTime());
        else
            v1 = Long.valueOf(0L);
        return Z4.s4.b(v0, v1);
    }
}
