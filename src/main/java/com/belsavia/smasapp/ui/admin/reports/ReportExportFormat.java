package com.belsavia.smasapp.ui.admin.reports;

public enum ReportExportFormat {
    /**
     * The label is the display text; getEntries returns the constants in declaration order.
     */
    Pdf("Downloadable PDFs"),
    Print("Print Jobs");

    private static final w6.a_2 entries = a.a_2.a(values());

    private final String label;

    public static w6.a_2 getEntries() {
        return entries;
    }

    ReportExportFormat(String label) {
        this.label = label;
    }

    public final String getLabel() {
        return label;
    }
}
