/*
 * Composable showing a label string as a Text with default styling.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.Composable
import androidx.compose.material3.Text

@Composable
fun LabelText(label: String) {
    Text(label)
}
