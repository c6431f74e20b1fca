/*
 * Forwards the entry, optional rank, subtitle and dismiss callback unchanged to RankedEntryDialog.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable

@Composable
fun RankedEntryDialogContent(entry: AdminTopPerformerEntry, rank: Int?, subtitle: String?, onDismiss: () -> Unit) {
    RankedEntryDialog(entry, rank, subtitle, onDismiss)
}
