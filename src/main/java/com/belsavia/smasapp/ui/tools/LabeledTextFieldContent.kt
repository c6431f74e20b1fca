/*
 * Wraps an InputField call as no-argument content, capturing the value, label, decimal flag,
 * modifier and change handler so that it can fill a content slot.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

internal class LabeledTextFieldContent(
    private val value: String,
    private val label: String,
    private val decimal: Boolean,
    private val modifier: Modifier,
    private val onChange: (String) -> Unit
) : @Composable () -> Unit {
    @Composable override fun invoke() = run {
        InputField(
            value,
            label,
            decimal,
            modifier,
            onChange
        )
    }
}
