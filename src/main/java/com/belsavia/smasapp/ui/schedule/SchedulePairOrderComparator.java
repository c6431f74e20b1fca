/*
 * Orders Pairs by the start time, in minutes, of the ScheduleClassInfo held as each pair's first
 * element.
 */
package com.belsavia.smasapp.ui.schedule;

import kotlin.comparisons.ComparisonsKt;
import kotlin.Pair;

import java.util.Comparator;

public final class SchedulePairOrderComparator implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        Pair pair = (Pair) a;

        Integer firstMinutes = ScheduleUtils.parseTimeToMinutes(((ScheduleClassInfo) pair.getFirst()).getSchedule().getStartTime());
        int secondKey = Integer.MAX_VALUE;
        // A time that parseTimeToMinutes returns null for maps to Integer.MAX_VALUE and sorts
        // last. For example, 600 against null puts the 600 pair first, and two null times compare
        // equal.
        if (firstMinutes == null) {
            firstMinutes = Integer.MAX_VALUE;
        }

        Integer secondMinutes = ScheduleUtils.parseTimeToMinutes(((ScheduleClassInfo) ((Pair) b).getFirst()).getSchedule().getStartTime());
        if (secondMinutes != null) {
            secondKey = secondMinutes;
        }

        return ComparisonsKt.compareValues(firstMinutes, secondKey);
    }
}
