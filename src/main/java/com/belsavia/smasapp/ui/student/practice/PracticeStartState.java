/*
 * The three start states of practice; PracticeEnumMappings numbers them NONE 1, START 2, CONTINUE
 * 3.
 */
package com.belsavia.smasapp.ui.student.practice;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum PracticeStartState {
    START,
    CONTINUE,
    NONE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
