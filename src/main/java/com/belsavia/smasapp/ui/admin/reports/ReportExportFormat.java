/*
 * Two export formats, each with a fixed display label that getLabel returns; getEntries returns
 * both, built once in declaration order.
 */
package com.belsavia.smasapp.ui.admin.reports;

public enum ReportExportFormat {
    Pdf("Downloadable PDFs"),
    Print("Print Jobs");

    private static final kotlin.enums.EnumEntries<ReportExportFormat> entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

    /**
     * Set only by the constructor: "Downloadable PDFs" for Pdf and "Print Jobs" for Print.
     */
    private final String label;

    public static kotlin.enums.EnumEntries<ReportExportFormat> getEntries() {
        return entries;
    }

    ReportExportFormat(String label) {
        this.label = label;
    }

    public final String getLabel() {
        return label;
    }
}
