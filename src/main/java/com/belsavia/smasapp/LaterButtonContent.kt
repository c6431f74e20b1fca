/*
 * Renders the fixed label "Later" as a single Text with default styling.
 */
package com.belsavia.smasapp

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun LaterButtonContent() {
    Text(text = "Later")
}
