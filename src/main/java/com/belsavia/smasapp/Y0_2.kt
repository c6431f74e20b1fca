/*
 * Renders the fixed Class Schedule title as plain Text with default styling.
 */
package com.belsavia.smasapp

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun ClassScheduleTitle() {
    Text("Class Schedule")
}
