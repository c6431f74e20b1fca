/*
 * Displays the given string as plain Material text with default styling.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
private fun TextLabel(text: String) {
    Text(text = text)
}
