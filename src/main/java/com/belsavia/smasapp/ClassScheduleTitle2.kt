/*
 * Shows the fixed heading "Class Schedule" with default Text styling.
 */
package com.belsavia.smasapp

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun ClassScheduleTitle2() {
    Text("Class Schedule")
}
