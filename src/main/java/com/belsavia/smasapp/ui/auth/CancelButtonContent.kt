/*
 * Supplies the plain Cancel label text for a row-scoped button's content.
 */
package com.belsavia.smasapp.ui.auth

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun RowScope.CancelButtonContent() {
    Text(text = "Cancel")
}
