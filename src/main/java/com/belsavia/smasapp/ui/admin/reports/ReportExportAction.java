package com.belsavia.smasapp.ui.admin.reports;

/**
 * Two export actions, Print and SavePdf; getEntries returns a list of them built once from
 * values(), in declaration order.
 */
public enum ReportExportAction {
    Print,
    SavePdf;

    private static final kotlin.enums.EnumEntries<ReportExportAction> entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries<ReportExportAction> getEntries() {
        return entries;
    }
}
