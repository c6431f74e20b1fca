package com.belsavia.smasapp.ui.admin;

/**
 * KEEP_PENDING is a separate outcome from SAVED.
 */
public enum SaveResult {
    SAVED,
    HOLIDAY_BLOCKED,
    UNAUTHORIZED,
    KEEP_PENDING;

    private static final w6.a_2 $ENTRIES = a.a_2.a(values());
}
