/*
 * Three report sections: ClassList, ScheduleList and PeriodList; entries lists them in declaration
 * order and is built once when the class loads.
 */
package com.belsavia.smasapp.ui.admin.reports;

public enum ReportSection {
    ClassList,
    ScheduleList,
    PeriodList;

    private static final kotlin.enums.EnumEntries<ReportSection> entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
