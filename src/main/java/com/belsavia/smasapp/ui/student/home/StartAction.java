/*
 * Two start actions, CONTINUE and START, with a cached entry list.
 */
package com.belsavia.smasapp.ui.student.home;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum StartAction {
    CONTINUE,
    START;
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
