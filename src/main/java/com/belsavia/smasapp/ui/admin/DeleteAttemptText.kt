/*
 * Shows the delete-attempt label in the theme's error color.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun DeleteAttemptText() {
    Text("Delete attempt", color = MaterialTheme.colorScheme.error)
}
