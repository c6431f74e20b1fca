/*
 * Button body that shows a compact "PDF" label in the theme's small label style, ignoring the row
 * scope it receives.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

class PdfButtonContent : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        Text("PDF", style = MaterialTheme.typography.labelSmall)
    }
}
