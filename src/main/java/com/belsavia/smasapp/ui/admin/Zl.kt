/*
 * Composable wrapper that draws a checkbox row by forwarding its label, description, checked flag
 * and change callback to CheckboxRow.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable

class CheckboxRowContent(
    private val label: String,
    private val description: String,
    private val checked: Boolean,
    private val onCheckedChange: (Boolean) -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        CheckboxRow(label, description, checked, onCheckedChange)
    }
}
