/*
 * A RowScope composable lambda that renders the fixed text Cancel inside a button row.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal val CancelFormLabel: @Composable RowScope.() -> Unit = {
    Text(text = "Cancel")
}
