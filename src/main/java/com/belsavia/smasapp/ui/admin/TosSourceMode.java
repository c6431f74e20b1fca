/*
 * The two sources for a TOS: create a new one or select an existing one.
 */
package com.belsavia.smasapp.ui.admin;

public enum TosSourceMode {
    CreateTos,
    SelectExistingTos;

    private static final kotlin.enums.EnumEntries<TosSourceMode> $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
