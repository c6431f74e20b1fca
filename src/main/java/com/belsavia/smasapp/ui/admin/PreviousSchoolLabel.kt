/*
 * Shows the fixed "Previous school" label, private to this file.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
private fun PreviousSchoolLabel() {
    Text("Previous school")
}
