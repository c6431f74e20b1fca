/*
 * Provides the "Cancel" text for a text button's row-scoped content slot.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun RowScope.CancelTextButtonContent6() {
    Text("Cancel")
}
