package com.belsavia.smasapp.ui.admin;

import entries.EnumEntriesFactory;
import enums.EnumEntries;

/**
 * Content area modes: message list, loading indicator, or unavailable.
 */
public enum ContentState {
    Messages,
    Loading,
    Unavailable;

    private static final EnumEntries $ENTRIES;
    static {
        $ENTRIES = EnumEntriesFactory.createEntries(values());
    }
}
