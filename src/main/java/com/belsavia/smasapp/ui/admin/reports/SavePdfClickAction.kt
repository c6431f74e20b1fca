/*
 * Clears the pending report first, then passes ReportExportAction.SavePdf to the supplied action
 * callback.
 */
package com.belsavia.smasapp.ui.admin.reports

import kotlin.jvm.internal.Lambda

class SavePdfClickAction(
    private val action: (ReportExportAction) -> Unit,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() { PendingReportHolder.setPending(null); action(ReportExportAction.SavePdf) }
}
