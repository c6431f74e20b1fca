/*
 * Composable that draws the "Paste from clipboard" text inside a RowScope.
 */
package com.belsavia.smasapp.ui.admin.offline

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

@Composable
private fun RowScope.PasteButtonLambda() {
    Text("Paste from clipboard")
}
