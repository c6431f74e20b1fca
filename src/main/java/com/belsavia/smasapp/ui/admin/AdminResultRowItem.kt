/*
 * Wraps ResultRow in a private composable that passes the index, the shared horizontal scroll
 * state, the landscape flag and all three callbacks through unchanged, so the row looks and
 * behaves exactly as ResultRow renders it.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import app.dto.AdminGradebookResultRow

@Composable
private fun AdminResultRowItem(
    index: Int,
    row: AdminGradebookResultRow,
    horizontalScroll: ScrollState,
    isLandscape: Boolean,
    onOpenResultDetail: () -> Unit,
    onExportResultPdf: () -> Unit,
    onSaveRemarks: (String) -> Unit,
) {
    ResultRow(
        index = index,
        row = row,
        horizontalScroll = horizontalScroll,
        isLandscape = isLandscape,
        onOpenResultDetail = onOpenResultDetail,
        onExportResultPdf = onExportResultPdf,
        onSaveRemarks = onSaveRemarks,
    )
}
