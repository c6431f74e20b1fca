/*
 * Draws the fixed "Cancel" caption inside a button's row content.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun RowScope.CancelButtonLabel2() {
    Text(text = "Cancel")
}
