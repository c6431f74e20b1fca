/*
 * Shows the given string as plain text with default styling.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
private fun TextContent(it: String) {
    Text(it)
}
