/*
 * Composable that shows the fixed text "Full Name" as a field label.
 */
package com.belsavia.smasapp.ui.student.settings

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
private fun FullNameLabel() {
    Text("Full Name")
}
