/*
 * Categories of assessment, each with a display label and a short title prefix.
 */
package com.belsavia.smasapp.ui.admin;

public enum AssessmentCategory {
    /**
     * Each prefix ends with a space so it can be put straight in front of a title: "WW " plus
     * "Quiz 1" gives "WW Quiz 1".
     */
    Written("Written", "WW "),
    Performance("Performance", "PT "),
    Exam("Exam", "Exam ");

    private static final kotlin.enums.EnumEntries<AssessmentCategory> $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final String label;
    private final String titlePrefix;

    private AssessmentCategory(String label, String titlePrefix) {
        this.label = label;
        this.titlePrefix = titlePrefix;
    }

    /**
     * Returns the constants in declaration order: Written, Performance, Exam.
     */
    public static kotlin.enums.EnumEntries<AssessmentCategory> getEntries() {
        return $ENTRIES;
    }

    public final String getLabel() {
        return this.label;
    }

    public final String getTitlePrefix() {
        return this.titlePrefix;
    }
}
