/*
 * Renders an export button's body that switches between a spinner with progress text and an idle
 * label, driven by a boolean state the caller owns.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class ExportPdfButtonContent(
    private val isExporting: MutableState<Boolean>
) : @Composable (RowScope) -> Unit {

    @Composable
    override fun invoke(scope: RowScope) {
        // Reading isExporting.value here ties the body to that state, so flipping it elsewhere
        // swaps the content on recomposition.
        if (isExporting.value) {
            CircularProgressIndicator(modifier = Modifier.padding(end = 8.dp), strokeWidth = 2.dp)
            Text("Generating PDF...")
        } else {
            Text("Export PDF")
        }
    }
}
