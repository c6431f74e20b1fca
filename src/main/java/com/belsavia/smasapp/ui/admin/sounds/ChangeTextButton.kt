/*
 * Composable row content for a button that shows the label Change followed by an ellipsis.
 */
package com.belsavia.smasapp.ui.admin.sounds

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

val ChangeTextButton: @Composable RowScope.() -> Unit = {
    Text("Change\u2026")
}
