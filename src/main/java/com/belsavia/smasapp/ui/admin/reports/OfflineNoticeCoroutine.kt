/*
 * Calls ReportPdfExporter.exportTableOfSpecs for the document's tosId; ExportTosPdfCoroutine runs
 * it as its offline route after an IOException.
 */
package com.belsavia.smasapp.ui.admin.reports

import android.content.Context
import com.belsavia.smasapp.model.TosDocument

class OfflineNoticeCoroutine(
    private val context: Context,
    private val item: TosDocument,
) {
    suspend operator fun invoke() = ReportPdfExporter.exportTableOfSpecs(
        context = context,
        tosId = item.tosId,
    )
}
