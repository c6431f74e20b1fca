/*
 * Sets the shared rotationDegrees state back to 0 degrees each time it is invoked.
 */
package com.belsavia.smasapp.ui.common

import androidx.compose.runtime.MutableFloatState

class ResetRotationAction(
    private val rotationDegrees: MutableFloatState
) : () -> Unit {
    override fun invoke() {
        rotationDegrees.floatValue = 0.0f
    }
}
