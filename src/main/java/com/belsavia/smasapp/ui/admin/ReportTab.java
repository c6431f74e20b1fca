package com.belsavia.smasapp.ui.admin;

import entries.EnumEntriesFactory;
import enums.EnumEntries;

/**
 * Report tabs in display order: Term, Summary, Report.
 */
public enum ReportTab {
    Term,
    Summary,
    Report;

    private static final EnumEntries $ENTRIES;
    static {
        $ENTRIES = EnumEntriesFactory.createEntries(values());
    }
}
