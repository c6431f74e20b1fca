package com.belsavia.smasapp.ui.admin.reports;

public enum ReportSection {
    ClassList,
    ScheduleList,
    PeriodList;

    /**
     * The entries list is built once from values(), so it follows declaration order.
     */
    private static final w6.a_2 entries = a.a_2.a(values());
}
