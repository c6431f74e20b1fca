/*
 * Captures a text field's value, label and all-caps flag together with their change callbacks.
 * When composed, it forwards them unchanged and in the same order to LabeledTextField.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable

private class LabeledTextFieldContent(
    private val value: String,
    private val onValueChange: (String) -> Unit,
    private val label: String,
    private val allCaps: Boolean,
    private val onAllCapsChange: (Boolean) -> Unit
) : @Composable () -> Unit {
    @Composable override fun invoke() {
        LabeledTextField(value, onValueChange, label, allCaps, onAllCapsChange)
    }
}
