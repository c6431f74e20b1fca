/*
 * Shows a read-only checkbox reflecting value; a null onCheckedChange makes it non-interactive.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.material3.Checkbox
import androidx.compose.runtime.Composable

private class ValueIndicator(val value: Boolean) {
    @Composable
    operator fun invoke() { Checkbox(checked = value, onCheckedChange = null) }
}
