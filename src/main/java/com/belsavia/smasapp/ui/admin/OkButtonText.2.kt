/*
 * Shows the fixed label OK as a single Text.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
private fun OkButtonText() {
    Text("OK")
}
