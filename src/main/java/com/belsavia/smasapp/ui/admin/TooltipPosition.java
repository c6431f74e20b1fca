/*
 * Three tooltip placements: Above, Below and Centered.
 */
package com.belsavia.smasapp.ui.admin;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum TooltipPosition {
    Above,
    Below,
    Centered;

    private static final EnumEntries<TooltipPosition> $ENTRIES;
    static {
        // Built once from values() when the class loads, in declaration order.
        $ENTRIES = EnumEntriesKt.enumEntries(values());
    }
}
