/*
 * The four things a screen can show: a loading view, an error, an empty view or content.
 */
package com.belsavia.smasapp.ui.student.state;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum ScreenState {
    LOADING,
    ERROR,
    EMPTY,
    CONTENT;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
