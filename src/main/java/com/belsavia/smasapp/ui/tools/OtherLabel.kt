/*
 * Composable that shows the fixed "Other" label text.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
private fun OtherLabel() {
    Text("Other")
}
