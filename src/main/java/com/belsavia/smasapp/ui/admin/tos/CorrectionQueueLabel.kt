/*
 * Shows the fixed "Correction Queue" text label.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun CorrectionQueueLabel() {
    Text("Correction Queue")
}
