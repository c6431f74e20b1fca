/*
 * Draws a delete icon labelled Remove choice for accessibility services, used as icon content.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

@Composable
private fun RemoveChoiceContent() {
    Icon(Icons.Default.Delete, "Remove choice")
}
