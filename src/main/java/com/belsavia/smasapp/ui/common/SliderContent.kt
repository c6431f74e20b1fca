/*
 * Captures a slider's label, value, range, default and change callback and passes them to
 * LabeledSlider when invoked; the shown value is fixed per instance, so a change needs a new one.
 */
package com.belsavia.smasapp.ui.common

import androidx.compose.runtime.Composable
import app.avatar.LabeledSlider

internal class SliderContent(
    private val label: String,
    private val value: Float,
    private val onValueChange: (Float) -> Unit,
    private val valueRange: ClosedFloatingPointRange<Float>,
    private val defaultValue: Float
) {
    @Composable
    operator fun invoke() {
        LabeledSlider(
            label = label,
            value = value,
            onValueChange = onValueChange,
            valueRange = valueRange,
            defaultValue = defaultValue
        )
    }
}
