/*
 * Supplies the fixed "Total Hours" text for use as a label.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal val TotalHoursLabel: @Composable () -> Unit = {
    Text(text = "Total Hours")
}
