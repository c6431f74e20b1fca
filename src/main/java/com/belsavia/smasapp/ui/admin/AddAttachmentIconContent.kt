/*
 * Draws a plus icon tinted with the theme's primary color, 21 dp square, centered in a box and
 * described as "Add attachment" for accessibility services.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
private fun AddAttachmentIcon() = Box(contentAlignment = Alignment.Center) {
    Icon(Icons.Default.Add, "Add attachment", Modifier.size(21.dp), tint = MaterialTheme.colorScheme.primary)
}
