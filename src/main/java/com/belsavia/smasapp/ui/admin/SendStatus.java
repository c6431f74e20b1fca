/*
 * Three send states: Sending, Ready and Disabled.
 */
package com.belsavia.smasapp.ui.admin;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum SendStatus {
    Sending,
    Ready,
    Disabled;

    private static final EnumEntries<SendStatus> $ENTRIES;
    static {
        // Built once from values() when the class loads, in declaration order.
        $ENTRIES = EnumEntriesKt.enumEntries(values());
    }
}
