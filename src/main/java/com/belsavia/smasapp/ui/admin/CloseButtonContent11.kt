/*
 * Composable row content that renders a fixed Close label for a button's content slot.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal val closeButtonContent: @Composable RowScope.() -> Unit = {
    Text("Close")
}
