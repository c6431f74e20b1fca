/*
 * Names five states an imported question can be sorted into, each carrying a short title and a
 * one-sentence hint for display.
 */
package com.belsavia.smasapp.ui.admin.tos;

public enum ImportBucket {
    NEEDS_MAPPING("Choose topic and level",
            "Pick the TOS topic and Bloom's level for these, or they go to the correction queue."),
    TO_CORRECT("Need correction",
            "These have problems and will be kept in the correction queue to fix later. They are never added as they are."),
    REVIEW_TEXT("Check for repeats",
            "Same or very similar text is already in the exam or this import. They will be added unless you skip them."),
    VALID("Ready to add", "These pass every check."),
    SKIPPED("Skipped", "You chose not to import these.");

    /**
     * Built once at class load from values(), so it holds the five constants in declaration order,
     * and getEntries returns this same list on every call.
     */
    private static final kotlin.enums.EnumEntries<ImportBucket> ENTRIES;
    private final String title;
    private final String hint;

    static {
        ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    }

    /**
     * Both strings are fixed per constant at declaration and no member changes them afterwards.
     */
    private ImportBucket(String title, String hint) {
        this.title = title;
        this.hint = hint;
    }

    public static kotlin.enums.EnumEntries<ImportBucket> getEntries() {
        return ENTRIES;
    }

    public final String getHint() {
        return hint;
    }

    public final String getTitle() {
        return title;
    }
}
