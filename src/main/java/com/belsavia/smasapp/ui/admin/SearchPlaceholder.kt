/*
 * Shows fixed hint text in the theme's small body style, listing name, student ID and course.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun SearchPlaceholder() {
    Text("Search name, student ID or course", style = MaterialTheme.typography.bodySmall)
}
