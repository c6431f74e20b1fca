/*
 * Shows the fixed word Cancel as text, for use inside a row scope such as a button's content.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun RowScope.CancelTextButtonContent2() {
    val label = "Cancel"
    Text(label)
}
