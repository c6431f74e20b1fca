/*
 * Composable wrapper that holds a result row's index, data, colors and three callbacks, and
 * renders them through ResultRow in the same order.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable

private class ResultRowContent(
    val index: Int,
    val row: AdminGradebookResultRow,
    val colors: AssessmentCardColors,
    val onOpen: () -> Unit,
    val onExportPdf: () -> Unit,
    val onEditRemark: () -> Unit
) {
    @Composable
    operator fun invoke() {
        ResultRow(index, row, colors, onOpen, onExportPdf, onEditRemark)
    }
}
