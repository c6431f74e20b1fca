/*
 * Renders the fixed "Cancel" label used as the content of a button row.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
private fun RowScope.CancelTextButtonContent7() {
    Text("Cancel")
}
