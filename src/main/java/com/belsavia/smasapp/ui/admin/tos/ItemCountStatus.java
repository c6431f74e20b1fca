package com.belsavia.smasapp.ui.admin.tos;

/**
 * Declaration order defines the ordinals used by values().
 */
public enum ItemCountStatus {
    NOT_REQUIRED,
    COMPLETE,
    MISSING,
    EXCESS;

    private static final w6.a_2 ENTRIES;

    static {
        ENTRIES = a.a_2.a(values());
    }
}
