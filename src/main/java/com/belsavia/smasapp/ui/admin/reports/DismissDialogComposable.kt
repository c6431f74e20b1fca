/*
 * Composable content that draws a button calling onDismiss on click, labelled by the shared
 * ReportScreenLambdas.dismissLabel content.
 */
package com.belsavia.smasapp.ui.admin.reports

import androidx.compose.material.Button
import androidx.compose.runtime.Composable

private class DismissDialogComposable(
    private val onDismiss: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Button(onClick = onDismiss, content = ReportScreenLambdas.dismissLabel)
    }
}
