/*
 * A RowScope composable lambda that draws the fixed word Cancel as button content.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal val CancelLabel: @Composable RowScope.() -> Unit = {
    Text(text = "Cancel")
}
