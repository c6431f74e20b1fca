/*
 * Shows the fixed text "Reset code" as a button label.
 */
package com.belsavia.smasapp.ui.student.examfile

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
private fun ResetCodeLabel() {
    Text("Reset code")
}
