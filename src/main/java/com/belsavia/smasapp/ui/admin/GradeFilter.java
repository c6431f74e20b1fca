/*
 * Four gradebook filters, each with a display label. Only NoGrade's label, "No grade", differs
 * from its constant name.
 */
package com.belsavia.smasapp.ui.admin;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum GradeFilter {
    All("All"),
    Passed("Passed"),
    Failed("Failed"),
    NoGrade("No grade");

    private final String label;

    private static final EnumEntries $ENTRIES;
    static {
        $ENTRIES = EnumEntriesKt.enumEntries(values());
    }

    GradeFilter(String label) {
        this.label = label;
    }

    /**
     * Returns the text given in the constant's declaration.
     */
    public final String getLabel() {
        return this.label;
    }
}
