package com.belsavia.smasapp.ui.admin.reports;

public enum ReportExportAction {
    Print,
    SavePdf;

    /**
     * The list is built once; getEntries returns the same instance on every call.
     */
    private static final w6.a_2 entries = a.a_2.a(values());

    public static w6.a_2 getEntries() {
        return entries;
    }
}
