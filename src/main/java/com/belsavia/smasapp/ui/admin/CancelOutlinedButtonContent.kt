/*
 * Supplies the row-scoped content for a cancel button, which is a single Cancel text.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

val CancelOutlinedButtonContent: @Composable RowScope.() -> Unit = {
    Text("Cancel")
}
