/*
 * Composable that shows the given label as a plain Text with default styling.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
private fun LabelTextContent2(label: String) {
    Text(label)
}
