package com.belsavia.smasapp.ui.student.state;

import a.EnumEntriesKt;

import w6.EnumEntries;

/**
 * Ordinals follow declaration order.
 */
public enum ScreenState {
    LOADING,
    ERROR,
    EMPTY,
    CONTENT;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
