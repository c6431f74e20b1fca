/*
 * Draws one fixed sample string as plain text with default styling.
 */
package com.belsavia.smasapp

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
private fun SampleCodeText() {
    Text("BT1A-2026-X7K9")
}
