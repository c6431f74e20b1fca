package com.belsavia.smasapp.ui.admin;

import entries.EnumEntriesFactory;
import enums.EnumEntries;

/**
 * Send button states; Sending is the in-progress state, between Ready and Disabled.
 */
public enum SendStatus {
    Sending,
    Ready,
    Disabled;

    private static final EnumEntries $ENTRIES;
    static {
        $ENTRIES = EnumEntriesFactory.createEntries(values());
    }
}
