/*
 * Button content for a Set action: a single Text inside the button's RowScope.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

private val SetButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        text = "Set",
    )
}
