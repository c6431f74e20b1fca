/*
 * Shows the add-option caption as plain text, within a Row scope.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
internal fun RowScope.AddOptionButton() {
    Text("＋ Add option")
}
