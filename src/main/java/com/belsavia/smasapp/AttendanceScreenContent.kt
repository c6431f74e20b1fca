/*
 * Renders only the static text Attendance; no state or data is read.
 */
package com.belsavia.smasapp

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
private fun AttendanceScreenContent() {
    Text("Attendance")
}
