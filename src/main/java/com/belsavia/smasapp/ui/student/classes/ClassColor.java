/*
 * Four class colors in the fixed order BLUE, TEAL, VIOLET, ORANGE.
 */
package com.belsavia.smasapp.ui.student.classes;

public enum ClassColor {
    BLUE,
    TEAL,
    VIOLET,
    ORANGE;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    /**
     * Returns the one list built at class load.
     */
    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
