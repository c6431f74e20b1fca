/*
 * Three states, Waiting, Sent and Refused, with ordinals 0 to 2.
 */
package com.belsavia.smasapp.ui.student.checker;

public enum CheckStatus {
    Waiting,
    Sent,
    Refused;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
