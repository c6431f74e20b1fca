package com.belsavia.smasapp.ui.common

import androidx.compose.runtime.MutableFloatState

/** On confirm: passes the current rotation degrees, pan x/y and zoom scale to onConfirm. */
internal class RotationConfirmAction(
    private val onConfirm: (Float, Float, Float, Float) -> Unit,
    private val rotationDegrees: MutableFloatState,
    private val posX: MutableFloatState,
    private val posY: MutableFloatState,
    private val scale: MutableFloatState,
) : () -> Unit {

    /**
     * Reads each state at click time, so the callback gets the latest rotation, pan and zoom
     * rather than values captured at construction.
     */
    override fun invoke() {
        onConfirm(
            rotationDegrees.floatValue,
            posX.floatValue,
            posY.floatValue,
            scale.floatValue,
        )
    }
}
