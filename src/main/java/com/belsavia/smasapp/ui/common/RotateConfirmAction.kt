/*
 * Passes rotationDegrees to onConfirm as read at invocation time, not at construction, so the
 * latest slider value is confirmed.
 */
package com.belsavia.smasapp.ui.common

import androidx.compose.runtime.MutableFloatState

internal class RotateConfirmAction(
    private val onConfirm: (Float) -> Unit,
    private val rotationDegrees: MutableFloatState
) : () -> Unit {
    override fun invoke() {
        onConfirm(rotationDegrees.floatValue)
    }
}
