/*
 * Shows the attendance screen as a placeholder panel with its icon and title.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.Composable

@Composable
internal fun AttendanceScreenContent2() {
    AdminPlaceholderPanel(
      icon = AttendanceIcon.icon(),
        title = "Attendance",
    )
}
