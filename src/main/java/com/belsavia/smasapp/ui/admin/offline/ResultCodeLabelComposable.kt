/*
 * Composable that shows the fixed label text for a result code.
 */
package com.belsavia.smasapp.ui.admin.offline

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

@Composable
private fun ResultCodeLabelComposable() {
    Text("Result code (starts with SMAS1.)")
}
