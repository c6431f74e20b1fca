/*
 * Four save outcomes, kept in $ENTRIES in declaration order from SAVED to KEEP_PENDING.
 */
package com.belsavia.smasapp.ui.admin;

public enum SaveResult {
    SAVED,
    HOLIDAY_BLOCKED,
    UNAUTHORIZED,
    KEEP_PENDING;

    private static final kotlin.enums.EnumEntries<SaveResult> $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
