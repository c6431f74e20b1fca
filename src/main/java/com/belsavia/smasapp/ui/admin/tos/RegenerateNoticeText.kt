/*
 * Shows a fixed warning that regenerating replaces the current generated matrix and item
 * placement.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable internal fun RegenerateNoticeText() {
    Text("Regenerating will replace the current generated matrix and item placement.")
}
