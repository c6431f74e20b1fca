/*
 * Shows the fixed caption "Total Hours" as plain text.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun TosTotalHoursLabel() {
    Text("Total Hours")
}
