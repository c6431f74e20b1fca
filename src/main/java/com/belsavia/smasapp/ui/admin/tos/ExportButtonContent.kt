/*
 * Shows an export button's label: a spinner with progress text during export, otherwise the plain
 * export label.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
private fun RowScope.ExportButtonContent(isExporting: MutableState<Boolean>) {
    // Reading the shared state here makes the content swap as soon as another caller flips it.
    if (isExporting.value) {
        // The end padding keeps the spinner apart from the text beside it in the row.
        CircularProgressIndicator(
            strokeWidth = 2.dp,
            modifier = Modifier.padding(end = 8.dp)
        )
        Text("Generating PDF...")
    } else {
        Text("Export PDF")
    }
}
