/*
 * Three send states, Sending, Ready and Disabled, with a cached entry list.
 */
package com.belsavia.smasapp.ui.student.messages;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SendState {
    Sending,
    Ready,
    Disabled;
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
