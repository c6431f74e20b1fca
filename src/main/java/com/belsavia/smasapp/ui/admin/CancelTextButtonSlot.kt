/*
 * Holds the same single Cancel text label as a reusable row slot for buttons.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

val CancelTextButtonSlot: @Composable RowScope.() -> Unit = {
    Text(text = "Cancel")
}
