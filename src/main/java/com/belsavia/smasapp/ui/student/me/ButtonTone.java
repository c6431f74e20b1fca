/*
 * Five button tones, from BLUE to DESTRUCTIVE, with a cached entry list.
 */
package com.belsavia.smasapp.ui.student.me;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ButtonTone {
    BLUE,
    TEAL,
    VIOLET,
    NEUTRAL,
    DESTRUCTIVE;
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
