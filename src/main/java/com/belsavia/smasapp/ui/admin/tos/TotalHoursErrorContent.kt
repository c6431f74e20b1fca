/*
 * Shows the total-hours error text only while the state holds a non-null message, and nothing
 * otherwise.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

@Composable
private fun TotalHoursErrorContent(
    totalHoursError: State<String?>
) {
    totalHoursError.value?.let { Text(it) }
}
