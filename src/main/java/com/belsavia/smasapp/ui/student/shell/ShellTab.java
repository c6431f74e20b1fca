/*
 * The five tabs of the student shell, each carrying a display label fixed when the constant is
 * built.
 */
package com.belsavia.smasapp.ui.student.shell;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum ShellTab {
    HOME("Home"),
    CLASSES("Classes"),
    PRACTICE("Practice"),
    PROGRESS("Progress"),
    ME("Me");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    /**
     * Companion points at StudentTabLookup's single instance, so tab lookups are reached through
     * the enum type itself.
     */
    public static final StudentTabLookup Companion = StudentTabLookup.INSTANCE;
    private final String label;

    ShellTab(String label) {
        this.label = label;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getLabel() {
        return this.label;
    }
}
