/*
 * Shows the word "Delete" in the theme's error color, marking a destructive action.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun DeleteButtonLabel4() {
    Text(text = "Delete", color = MaterialTheme.colorScheme.error)
}
