/*
 * Renders the fixed text shown for the attendance-marking action.
 */
package com.belsavia.smasapp.ui.live

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
private fun MarkAttendanceLabel() {
        Text("Mark attendance")
}
