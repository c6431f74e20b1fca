/*
 * Comparator that orders calendar schedule options by start time, converted to minutes through
 * ScheduleUtils.parseTimeToMinutes.
 */
package com.belsavia.smasapp.ui.admin;

import com.belsavia.smasapp.ui.schedule.ScheduleUtils;
import app.dto.AdminCalendarScheduleOption;
import java.util.Comparator;

public final class SchedulePeriodComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        boolean z;
        AdminCalendarScheduleOption adminCalendarScheduleOption = (AdminCalendarScheduleOption) obj;
        ScheduleUtils scheduleUtils = ScheduleUtils.INSTANCE;
        String startTime = adminCalendarScheduleOption.getStartTime();
        // A null start time is parsed as an empty string, so the parser never receives null.
        if (startTime == null) {
            startTime = "";
        }
        scheduleUtils.getClass();
        Integer startMinutes = ScheduleUtils.parseTimeToMinutes(startTime);
        // A start time that is missing or fails to parse gets Integer.MAX_VALUE, which no parsed
        // value exceeds.
        Integer obj3 = Integer.MAX_VALUE;
        if (startMinutes != null) {
            z = false;
        } else {
            z = true;
        }
        if (!z) {
            obj3 = startMinutes;
        }
        AdminCalendarScheduleOption adminCalendarScheduleOption2 = (AdminCalendarScheduleOption) obj2;
        String startTime2 = adminCalendarScheduleOption2.getStartTime();
        // The second option goes through the same fallbacks. Two options that both fail to parse
        // get equal keys and tie.
        Integer startMinutes2 = ScheduleUtils.parseTimeToMinutes(startTime2 == null ? "" : startTime2);
        return Z4.s4.b(obj3, startMinutes2 != null ? startMinutes2 : Integer.MAX_VALUE);
    }
}
