/*
 * Maps a report type to its display label, keeping the raw key for TOS.
 */
package com.belsavia.smasapp.ui.admin.documents

import app.dto.DocumentReportTypeItem

internal object ReportTypeLabelMapper : (DocumentReportTypeItem) -> String {
    override fun invoke(item: DocumentReportTypeItem): String {
        return if (item.key == "TOS") "TOS" else item.label
    }
}
