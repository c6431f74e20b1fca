package com.belsavia.smasapp;

/**
 * Only WEEKLY_RECAP has a dedicated case in the destination table.
 */
public enum DestinationKind {
    HUB,
    PRACTICE_PROGRESS_DETAIL,
    WEEKLY_RECAP;

    private static final w6.a_2 ENTRIES = a.a_2.a(values());
}
