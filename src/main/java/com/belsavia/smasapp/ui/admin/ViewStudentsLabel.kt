/*
 * Shows the plain "View Students" button label.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
private fun ViewStudentsLabel() {
    Text("View Students")
}
