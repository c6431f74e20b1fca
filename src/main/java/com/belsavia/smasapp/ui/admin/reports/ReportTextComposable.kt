/*
 * Holds a text string and renders it through ReportInfoText when composed.
 */
package com.belsavia.smasapp.ui.admin.reports

import androidx.compose.runtime.Composable

private class ReportTextComposable(
    private val text: String
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ReportInfoText(text)
    }
}
