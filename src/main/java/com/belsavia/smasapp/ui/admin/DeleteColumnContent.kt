/*
 * Renders the "Delete column" label in the theme's error colour to mark a destructive action.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun DeleteColumnContent() {
    Text(text = "Delete column", color = MaterialTheme.colorScheme.error)
}
