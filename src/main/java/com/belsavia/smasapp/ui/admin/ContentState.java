/*
 * Enum of three content states: Messages, Loading and Unavailable.
 */
package com.belsavia.smasapp.ui.admin;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ContentState {
    Messages,
    Loading,
    Unavailable;

    private static final EnumEntries $ENTRIES;
    static {
        // Built once from values() when the class loads, in declaration order.
        $ENTRIES = EnumEntriesKt.enumEntries(values());
    }
}
