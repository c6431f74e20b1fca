/*
 * Supplies a fixed "Cancel" text as row-scoped content for a button's label slot.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal val CancelButtonLabel: @Composable RowScope.() -> Unit = {
    Text("Cancel")
}
