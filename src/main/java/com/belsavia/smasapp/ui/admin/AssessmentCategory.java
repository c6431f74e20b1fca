package com.belsavia.smasapp.ui.admin;

public enum AssessmentCategory {
    /**
     * The title prefix includes a trailing space so it can go straight before the title.
     */
    Written("Written", "WW "),
    Performance("Performance", "PT "),
    Exam("Exam", "Exam ");

    private static final w6.a_2 $ENTRIES = a.a_2.a(values());
    private final String label;
    private final String titlePrefix;

    private AssessmentCategory(String label, String titlePrefix) {
        this.label = label;
        this.titlePrefix = titlePrefix;
    }

    public static w6.a_2 getEntries() {
        return $ENTRIES;
    }

    public final String getLabel() {
        return this.label;
    }

    public final String getTitlePrefix() {
        return this.titlePrefix;
    }
}
