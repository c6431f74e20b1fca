/*
 * Shared button content that shows a plain "Cancel" label inside a button's row.
 */
package com.belsavia.smasapp.ui.common

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

val CancelButtonContent4: @Composable RowScope.() -> Unit = {
    Text(text = "Cancel")
}
