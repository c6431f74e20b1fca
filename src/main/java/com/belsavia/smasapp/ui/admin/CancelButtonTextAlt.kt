/*
 * The same fixed "Cancel" text as CancelButtonText, likewise restricted to RowScope callers.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun RowScope.CancelButtonTextAlt() {
    Text("Cancel")
}
