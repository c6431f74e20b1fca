/*
 * Shows the fixed "Maximum Score" text as a composable label.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun MaximumScoreLabelContent() {
    Text("Maximum Score")
}
