package com.belsavia.smasapp.ui.student.practice;

import a.EnumEntriesKt;

import w6.EnumEntries;

/**
 * Declaration order sets the ordinals used by PracticeEnumMappings.
 */
public enum PracticeStartState {
    START,
    CONTINUE,
    NONE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
