/*
 * Three report tab choices: Term, Summary and Report.
 */
package com.belsavia.smasapp.ui.admin;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum ReportTab {
    Term,
    Summary,
    Report;

    private static final EnumEntries $ENTRIES;
    static {
        $ENTRIES = EnumEntriesKt.enumEntries(values());
    }
}
