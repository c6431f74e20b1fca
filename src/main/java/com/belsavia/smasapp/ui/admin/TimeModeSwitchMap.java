/*
 * Holds the same ScheduleScope case numbers as ScheduleModeSwitchMap: WHOLE_DAY 1 through
 * SPECIFIC_SCHEDULES 5.
 */
package com.belsavia.smasapp.ui.admin;

public abstract class TimeModeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Any constant not listed keeps 0. Each guarded assignment leaves its slot at 0 if that
        // constant is missing at run time.
        int[] iArr = new int[ScheduleScope.values().length];
        try {
            iArr[ScheduleScope.WHOLE_DAY.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ScheduleScope.FROM_TIME.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[ScheduleScope.UNTIL_TIME.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[ScheduleScope.TIME_RANGE.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr[ScheduleScope.SPECIFIC_SCHEDULES.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
