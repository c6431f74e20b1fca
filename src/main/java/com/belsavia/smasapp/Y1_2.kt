/*
 * Renders the fixed Cancel label as plain Text with default styling.
 */
package com.belsavia.smasapp

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun CancelButtonContent2() {
    Text("Cancel")
}
