/*
 * Orders ScheduleClassInfo entries by schedule start time in minutes, as returned by
 * ScheduleUtils.parseTimeToMinutes.
 */
package com.belsavia.smasapp.ui.schedule;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class ScheduleEntryOrderComparator implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        ScheduleClassInfo first = (ScheduleClassInfo) a;

        Integer firstMinutes = ScheduleUtils.parseTimeToMinutes(first.getSchedule().getStartTime());
        int secondKey = Integer.MAX_VALUE;
        // A start time with no parsed value becomes Integer.MAX_VALUE and sorts after every parsed
        // time. For example, 510 against null places 510 first, and two nulls compare equal.
        if (firstMinutes == null) {
            firstMinutes = Integer.MAX_VALUE;
        }

        Integer secondMinutes = ScheduleUtils.parseTimeToMinutes(((ScheduleClassInfo) b).getSchedule().getStartTime());
        if (secondMinutes != null) {
            secondKey = secondMinutes;
        }

        return ComparisonsKt.compareValues(firstMinutes, secondKey);
    }
}
