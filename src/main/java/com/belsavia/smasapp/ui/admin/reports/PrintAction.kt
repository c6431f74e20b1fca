/*
 * Clears the pending report in PendingReportHolder, then sends the Print action.
 */
package com.belsavia.smasapp.ui.admin.reports

private class PrintAction(private val action: (ReportExportAction) -> Unit) : () -> Unit {
    override fun invoke() {
        PendingReportHolder.setPending(null)
        action(ReportExportAction.Print)
    }
}
