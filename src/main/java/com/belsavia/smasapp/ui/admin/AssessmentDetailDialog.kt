/*
 * Shows assessment details by passing the nullable detail, dismiss and optional PDF-export
 * callbacks to AdminQuizDetailDialog.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import app.dto.AdminQuizDetailResponse

@Composable
private fun AssessmentDetailDialog(
    detail: AdminQuizDetailResponse?,
    onDismiss: () -> Unit,
    onExportPdf: ((String) -> Unit)?
) {
    AdminQuizDetailDialog(detail, onDismiss, onExportPdf)
}
