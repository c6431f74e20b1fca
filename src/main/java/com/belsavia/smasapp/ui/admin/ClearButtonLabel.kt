/*
 * Emits the fixed text "Clear" as a button label inside a row.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.material3.Text

@Composable internal fun RowScope.ClearButtonLabel() {
    Text(text = "Clear")
}
