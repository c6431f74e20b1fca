package com.belsavia.smasapp.ui.student.state;

import a.EnumEntriesKt;

import w6.EnumEntries;

/**
 * Ordinals follow declaration order.
 */
public enum StateTransition {
    NONE,
    ANIMATE,
    JUMP;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
