/*
 * Supplies a fixed "Cancel" label as a button's RowScope content.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
private fun RowScope.CancelButtonContent3() {
    Text("Cancel")
}
