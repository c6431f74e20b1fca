/*
 * Holds a quiz detail with its dismiss and PDF-export callbacks and, when invoked as a composable,
 * passes all three unchanged to DetailDialog.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import app.dto.AdminQuizDetailResponse

class DetailDialogContent(
    private val detail: AdminQuizDetailResponse,
    private val onDismiss: () -> Unit,
    private val onExportPdf: (AdminQuizDetailResponse) -> Unit,
) {
    @Composable
    operator fun invoke() {
        DetailDialog(detail, onDismiss, onExportPdf)
    }
}
