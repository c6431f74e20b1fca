/*
 * Composable content that draws a button calling onConfirm on click, labelled by the shared
 * ReportScreenLambdas.confirmLabel content.
 */
package com.belsavia.smasapp.ui.admin.reports

import androidx.compose.material.Button
import androidx.compose.runtime.Composable

private class ConfirmDialogComposable(
    private val onConfirm: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Button(onClick = onConfirm, content = ReportScreenLambdas.confirmLabel)
    }
}
