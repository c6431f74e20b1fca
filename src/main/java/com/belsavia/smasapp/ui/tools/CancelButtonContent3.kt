/*
 * Supplies button-row content that shows only the label Cancel.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal val CancelButtonContent3: @Composable RowScope.() -> Unit = {
    Text("Cancel")
}
