/*
 * Writes each value it receives straight into rotationDegrees, with no clamping or rounding
 * applied.
 */
package com.belsavia.smasapp.ui.common

import androidx.compose.runtime.MutableFloatState

internal class RotationSliderChange(
    private val rotationDegrees: MutableFloatState
) : (Float) -> Unit {
    override fun invoke(value: Float) {
        rotationDegrees.floatValue = value
    }
}
