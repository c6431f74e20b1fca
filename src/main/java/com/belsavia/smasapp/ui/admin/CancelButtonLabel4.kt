/*
 * Draws the fixed text "Cancel"; the RowScope receiver limits callers to row content.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun RowScope.CancelButtonLabel() {
    Text("Cancel")
}
