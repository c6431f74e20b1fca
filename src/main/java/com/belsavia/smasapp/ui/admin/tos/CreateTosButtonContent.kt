/*
 * Supplies the row content for the create button: a single "Create TOS" text label.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal val CreateTosButtonContent: @Composable RowScope.() -> Unit = {
    Text(text = "Create TOS")
}
