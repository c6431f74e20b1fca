/*
 * Composable that shows the fixed text Cancel as content inside a button row.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun CancelButtonContent10(scope: RowScope) {
    Text(text = "Cancel")
}
