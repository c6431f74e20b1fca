/*
 * Holds a value built once, at class initialization, from ScheduleScope.values().
 */
package com.belsavia.smasapp.ui.admin;

public abstract class TimeModeEntries {
    public static final w6.a_2 entries$0 = a.a_2.a(ScheduleScope.values());
}
