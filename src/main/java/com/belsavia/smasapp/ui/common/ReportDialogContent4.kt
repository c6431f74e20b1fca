/*
 * Passes the title, note, reasons, fallback text and callbacks straight to
 * ReportDialogs.ReportDialog.
 */
package com.belsavia.smasapp.ui.common

import androidx.compose.runtime.Composable

@Composable
fun ReportDialogContent4(title: String, note: String, reasons: List<Pair<String, String>>, doneFallback: String, send: (String, String, String) -> Unit, onDismiss: () -> Unit, changed: Int) {
    com.belsavia.smasapp.ui.common.ReportDialogs.ReportDialog(title, note, reasons, doneFallback, send, onDismiss)
}
