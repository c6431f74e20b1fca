/*
 * Four states for an item count, with ENTRIES holding them in declaration order, built from
 * values().
 */
package com.belsavia.smasapp.ui.admin.tos;

public enum ItemCountStatus {
    NOT_REQUIRED,
    COMPLETE,
    MISSING,
    EXCESS;

    private static final kotlin.enums.EnumEntries<ItemCountStatus> ENTRIES;

    static {
        ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    }
}
