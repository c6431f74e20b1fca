/*
 * Stores each rotation angle it receives in the rotation state as given, with no range check.
 */
package com.belsavia.smasapp.ui.common

import androidx.compose.runtime.MutableFloatState

/** 회전 값 변경 — rotationDegrees 으로 저장 */
internal class ImageRotateChanged(
    private val rotationDegrees: MutableFloatState,
) : (Float) -> Unit {
    override fun invoke(degrees: Float) {
        rotationDegrees.floatValue = degrees
    }
}
