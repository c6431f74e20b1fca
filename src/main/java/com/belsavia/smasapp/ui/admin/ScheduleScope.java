/*
 * Five schedule scopes, from the whole day to specific schedules, each with a display label.
 */
package com.belsavia.smasapp.ui.admin;

import entries.EnumEntriesFactory;
import enums.EnumEntries;

public enum ScheduleScope {
    WHOLE_DAY("Whole day"),
    FROM_TIME("From a time"),
    UNTIL_TIME("Until a time"),
    TIME_RANGE("Time range"),
    SPECIFIC_SCHEDULES("Specific schedules");

    private final String label;

    private static final EnumEntries $ENTRIES;
    static {
        // Built once from values() when the class loads, in declaration order, and returned
        // unchanged by getEntries.
        $ENTRIES = EnumEntriesFactory.createEntries(values());
    }

    ScheduleScope(String label) {
        this.label = label;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getLabel() {
        return this.label;
    }
}
