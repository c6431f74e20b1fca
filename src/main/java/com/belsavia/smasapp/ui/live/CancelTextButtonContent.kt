/*
 * Supplies the fixed "Cancel" label as the content of a row-scoped button.
 */
package com.belsavia.smasapp.ui.live

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun RowScope.CancelTextButtonContent() {
    Text("Cancel")
}
