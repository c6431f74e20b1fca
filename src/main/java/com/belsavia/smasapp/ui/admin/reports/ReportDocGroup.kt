package com.belsavia.smasapp.ui.admin.reports

/** Which section a [ReportDocType] belongs to. */
internal enum class ReportDocGroup(val label: String) {
    /**
     * Declaration order here sets the order in which the sections are listed.
     */
    Pdf("Downloadable PDFs"),
    Print("Print Jobs")
}
