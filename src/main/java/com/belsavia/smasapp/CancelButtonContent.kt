/*
 * Provides RowScope content that shows the text "Cancel", so it can go straight into a button's
 * content slot.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal val CancelButtonContent: @Composable RowScope.() -> Unit = {
    Text("Cancel")
}
