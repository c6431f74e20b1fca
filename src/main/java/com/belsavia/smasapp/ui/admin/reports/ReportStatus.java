/*
 * Six result statuses, each pairing a display label with a short css code that getLabel and getCss
 * return.
 */
package com.belsavia.smasapp.ui.admin.reports;

public enum ReportStatus {
    /**
     * The constructor takes the label first and the css code second; AT_RISK and IN_PROGRESS use a
     * space in their label where the constant name has an underscore.
     */
    PASSED("PASSED", "pass"),
    FAILED("FAILED", "fail"),
    PASSING("PASSING", "pass"),
    AT_RISK("AT RISK", "risk"),
    IN_PROGRESS("IN PROGRESS", "inc"),
    DROPPED("DROPPED", "inc");

    private static final kotlin.enums.EnumEntries<ReportStatus> entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

    /**
     * Codes repeat: PASSED and PASSING both give "pass", and IN_PROGRESS and DROPPED both give
     * "inc", so a code alone does not identify one status.
     */
    private final String css;
    private final String label;

    ReportStatus(String label, String css) {
        this.label = label;
        this.css = css;
    }

    public final String getCss() {
        return css;
    }

    public final String getLabel() {
        return label;
    }
}
