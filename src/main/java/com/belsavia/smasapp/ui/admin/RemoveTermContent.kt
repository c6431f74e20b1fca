/*
 * Draws a delete icon in the theme's error colour, described as "Remove term" for accessibility.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

@Composable
fun RemoveTermContent() {
    Icon(imageVector = Icons.Filled.Delete, contentDescription = "Remove term", tint = MaterialTheme.colorScheme.error)
}
