/*
 * Renders ReportScaffold, passing onConfirm then onDismiss by position, so that order must match
 * its parameters.
 */
package com.belsavia.smasapp.ui.admin.reports

import androidx.compose.runtime.Composable

@Composable
fun ConfirmDialogContent(
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    ReportScaffold(onConfirm, onDismiss)
}
