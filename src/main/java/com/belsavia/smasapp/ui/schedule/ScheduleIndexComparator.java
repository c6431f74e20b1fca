/*
 * Sorts PhHoliday items by getDate_key using compareValues, which places null keys first.
 */
package com.belsavia.smasapp.ui.schedule;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class ScheduleIndexComparator implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return ComparisonsKt.compareValues(((PhHoliday) a).getDate_key(), ((PhHoliday) b).getDate_key());
    }
}
