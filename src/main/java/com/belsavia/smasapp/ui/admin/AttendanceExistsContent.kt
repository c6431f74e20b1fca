/*
 * Renders a fixed text line saying attendance already exists.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun AttendanceExistsContent() {
    Text(text = "Attendance already exists")
}
