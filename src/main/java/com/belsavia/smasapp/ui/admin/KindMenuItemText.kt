/*
 * Composable menu-item label that renders its fixed label string as plain text.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal class KindMenuItemText(
    private val label: String,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(label)
    }
}
