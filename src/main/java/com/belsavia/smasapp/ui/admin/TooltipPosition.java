package com.belsavia.smasapp.ui.admin;

import entries.EnumEntriesFactory;
import enums.EnumEntries;

/**
 * Where a tooltip sits relative to its anchor: above, below or centered.
 */
public enum TooltipPosition {
    Above,
    Below,
    Centered;

    private static final EnumEntries $ENTRIES;
    static {
        $ENTRIES = EnumEntriesFactory.createEntries(values());
    }
}
