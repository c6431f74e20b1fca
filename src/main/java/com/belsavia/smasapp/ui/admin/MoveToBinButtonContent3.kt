/*
 * Composable row content that renders a fixed Move to Bin label for a button's content slot.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal val moveToBinButtonContent: @Composable RowScope.() -> Unit = {
    Text("Move to Bin")
}
