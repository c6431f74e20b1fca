package com.belsavia.smasapp.ui.schedule;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

/**
 * Orders holidays by date_key through compareValues, with nulls first.
 */
public final class ScheduleIndexComparator implements Comparator {
    @Override
    public final int compare(Object objT1, Object objT2) {
        return ComparisonsKt.compareValues(((PhHoliday) objT1).getDate_key(), ((PhHoliday) objT2).getDate_key());
    }
}
