package com.belsavia.smasapp.ui.student.practice;

import a.EnumEntriesKt;

import w6.EnumEntries;

/**
 * Declaration order fixes each tab's ordinal.
 */
public enum PracticeTab {
    ACHIEVEMENTS,
    HISTORY,
    COMPLETED_REVIEW,
    LIVE_SESSION;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
