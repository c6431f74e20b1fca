/*
 * Filter choices for the documents list, each pairing a server reportType with the text shown on
 * its chip.
 */
package com.belsavia.smasapp.ui.admin.documents;

/** Document type filter by server `reportType`; [ALL] has none. */
public enum DocumentFilter {
    /**
     * Only ALL returns null from getReportType, while QUESTIONNAIRE and TOS return their own
     * names, so a null check tells ALL apart.
     */
    ALL(null, "All"),
    QUESTIONNAIRE("QUESTIONNAIRE", "Questionnaire"),
    TOS("TOS", "TOS");

    private final String reportType;
    private final String chipLabel;

    DocumentFilter(String reportType, String chipLabel) {
        this.reportType = reportType;
        this.chipLabel = chipLabel;
    }

    public final String getReportType() {
        return reportType;
    }

    public final String getChipLabel() {
        return chipLabel;
    }

    private static final kotlin.enums.EnumEntries<DocumentFilter> entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
