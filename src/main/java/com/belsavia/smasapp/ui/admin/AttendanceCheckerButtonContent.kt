/*
 * Composable object that renders the fixed label text for the add-attendance-checker button.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object AttendanceCheckerButtonContent {
    @Composable
    operator fun invoke() {
        Text("Add attendance checker")
    }
}
