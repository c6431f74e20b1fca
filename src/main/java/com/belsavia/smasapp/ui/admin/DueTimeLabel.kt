/*
 * Renders the fixed text "Due Time" with default Text styling.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun DueTimeLabel() {
    Text("Due Time")
}
