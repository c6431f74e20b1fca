/*
 * Supplies the fixed Cancel text as row-scoped content for a button.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

val CancelButtonContent3: @Composable RowScope.() -> Unit = {
    Text("Cancel")
}
