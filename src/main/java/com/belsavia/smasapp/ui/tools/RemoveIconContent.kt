/*
 * Renders the filled delete icon, whose "Remove" description is what screen readers announce.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.Icons
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

@Composable
private fun RemoveIcon() {
  Icon(imageVector = Icons.Filled.Delete, contentDescription = "Remove")
}
