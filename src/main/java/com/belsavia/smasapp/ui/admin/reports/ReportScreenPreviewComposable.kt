/*
 * Composable content that renders PrintModeScreen with no arguments passed.
 */
package com.belsavia.smasapp.ui.admin.reports

import androidx.compose.runtime.Composable

private class ReportScreenPreviewComposable : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        PrintModeScreen()
    }
}
