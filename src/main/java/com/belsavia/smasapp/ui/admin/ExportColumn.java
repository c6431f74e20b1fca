/*
 * Five columns an export can include: name, course, score, final percentage and date.
 */
package com.belsavia.smasapp.ui.admin;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum ExportColumn {
    NAME,
    COURSE,
    SCORE,
    FINAL_PERCENT,
    DATE;

    private static final EnumEntries $ENTRIES;
    static {
        // Built once from values() when the class loads, in declaration order.
        $ENTRIES = EnumEntriesKt.enumEntries(values());
    }
}
