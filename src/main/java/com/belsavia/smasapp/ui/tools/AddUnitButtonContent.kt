/*
 * Composable that shows the fixed "＋ Add unit" button label.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
private fun AddUnitButtonContent() {
    Text("＋ Add unit")
}
