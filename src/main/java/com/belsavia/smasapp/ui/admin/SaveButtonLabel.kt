/*
 * Supplies a fixed "Save" text as row-scoped content for a button's label slot.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal val SaveButtonLabel: @Composable RowScope.() -> Unit = {
    Text("Save")
}
