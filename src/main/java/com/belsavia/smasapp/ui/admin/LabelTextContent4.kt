/*
 * Renders the given label as plain text with default styling.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
private fun LabelTextContent4(label: String) {
    Text(label)
}
