/*
 * Four practice tabs whose declaration order fixes each ordinal; $ENTRIES lists them in that
 * order.
 */
package com.belsavia.smasapp.ui.student.practice;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum PracticeTab {
    ACHIEVEMENTS,
    HISTORY,
    COMPLETED_REVIEW,
    LIVE_SESSION;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
