/*
 * Shows the fixed "Instructor Feedback" label with default text styling.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
private fun InstructorFeedbackLabel() {
    Text("Instructor Feedback")
}
