/*
 * Supplies the "Reopen for Editing" text as the content of a button row.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
private fun RowScope.ReopenButtonContent() {
    Text("Reopen for Editing")
}
