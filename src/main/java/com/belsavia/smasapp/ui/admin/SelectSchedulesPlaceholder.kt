/*
 * Composable that draws the fixed "Select Schedules" placeholder text.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object SelectSchedulesPlaceholder {
    @Composable
    operator fun invoke() {
        Text("Select Schedules")
    }
}
