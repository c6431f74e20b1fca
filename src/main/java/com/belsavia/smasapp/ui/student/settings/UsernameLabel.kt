/*
 * Composable that shows the fixed text "Username" as a field label.
 */
package com.belsavia.smasapp.ui.student.settings

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
private fun UsernameLabel() {
    Text("Username")
}
