/*
 * Private composable that renders one fixed, hard-coded code string as Text.
 */
package com.belsavia.smasapp

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
private fun CodeLabelContent() {
    Text("BT1A-2026-X7K9")
}
